/*
 * Base list fragment that connects a RecyclerView adapter and an optional SmartRefreshLayout to a
 * paging view model. lazyInit sets the load-more type, builds the adapter and refresh listeners,
 * then observes dataList. Each emission first stops the refresh and load-more indicators. A null
 * value resets the list, an empty page turns off load-more, and a non-empty page is appended.
 */
package tech.evmeto.base.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class EchoListFragment<K, T: EchoListViewModel<K>>: EchoFragment<T>() , DataRefresh, DataLoadMore {




    /**
     * The adapter is given this same list instance, so clearing it here also empties what the
     * adapter shows.
     */
    val dataList: MutableList<K> = mutableListOf()

    abstract fun initAdapter(): BaseQuickAdapter<K, *>

    abstract fun obtainRecyclerView(): RecyclerView

    abstract fun obtainSmartRefreshLoad() : SmartRefreshLayout?

    lateinit var adapter: BaseQuickAdapter<K, *>

    override fun lazyInit() {
        dataList.clear()
        viewModel.setLoadMoreType(loadMoreType())
        initRecyclerView()
        initSmartRefresh()
        viewModel.dataList.observe(this) {
            dataChanged()
            val sl = obtainSmartRefreshLoad()
            when {
                // A null emission means reset: the list is cleared, load-more is allowed again and
                // the whole list is redrawn.
                it == null -> {
                    dataList.clear()
                    sl?.setEnableLoadMore(true)
                    adapter.notifyDataSetChanged()
                }
                // An empty page means no further data, so load-more is switched off.
                it.isEmpty() -> {
                    sl?.setEnableLoadMore(false)
                }
                else ->  {
                    adapter.addData(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        val rv = obtainRecyclerView()
        rv.layoutManager = initLayoutManager()
        adapter = initAdapter()
        rv.adapter = adapter
        // The adapter works on dataList itself rather than a copy, so addData grows this list.
        adapter.setNewInstance(dataList)
    }


    private fun initSmartRefresh(): SmartRefreshLayout?{
       return obtainSmartRefreshLoad()?.apply {
            setEnableAutoLoadMore(true)
            setOnRefreshListener {
                viewModel.refresh()
                // Load-more is turned back on because a previous empty page may have switched it
                // off.
                setEnableLoadMore(true)
            }
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
    }

    open fun initLayoutManager() : RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    open fun loadMoreType(): LoadMoreType {
        return LoadMoreType.OFFSET
    }

    open fun dataChanged() {
        obtainSmartRefreshLoad()?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override suspend fun refresh() {
        // Suspends until the refresh job started by the view model finishes.
        viewModel.refresh().join()
    }

    override suspend fun loadMore() {
        viewModel.loadMore().join()
    }
}
