/*
 * Wraps the Play in-app review API. initReview creates the review manager and prefetches a
 * ReviewInfo, and requestReview later launches the review flow with that info inside the callback
 * given to RateManager.showRate. Both methods share the manager and reviewInfo fields, so
 * initReview must run first, or no flow is launched.
 */
package tech.evmeto.googlecomponent.appraise

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.talnotro.sharecomponent.rate.RateManager

object ReviewManager {

    var isInit = false
    var reviewInfo: ReviewInfo? = null
    var manager: com.google.android.play.core.review.ReviewManager? = null

    fun initReview(context: Context) {
        manager = ReviewManagerFactory.create(context)
        val request = manager?.requestReviewFlow()
        // isInit becomes true once the request completes, whether it succeeded or failed. A
        // failure leaves reviewInfo null.
        request?.addOnCompleteListener { task ->
            isInit = true
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                reviewInfo = null
            }
        }
    }

    fun requestReview(context: Activity) {
        // Read before the callback, so the flow uses the info cached at call time even if the
        // field changes later.
        val localReviewInfo = reviewInfo
        RateManager.showRate(context, null) {
            if (localReviewInfo != null) {

                val flow = manager?.launchReviewFlow(context, localReviewInfo)
                flow?.addOnCompleteListener {
                    // A review info serves one flow: fetch a fresh one for the next request.
                    manager?.requestReviewFlow()?.addOnCompleteListener { next ->
                        reviewInfo = if (next.isSuccessful) next.result else null
                    }
                    if (it.isSuccessful) {
                        Toast.makeText(context, "感谢您的评价", Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(context, "评价失败", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

}
