/*
 * Stores monitoring samples in one local SQLite table. ApmEntity is a row, ApmDao inserts rows,
 * reads them by type and deletes them, and ApmDatabase creates the table and owns a single dao.
 * apmDb hands out one shared ApmDatabase and builds a new one when Archaman's application object
 * changes.
 */
package tech.evmeto.archaman.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import tech.evmeto.archaman.ApmModel
import tech.evmeto.archaman.Archaman

/**
 * One stored sample: its type and the model as JSON.
 */
data class ApmEntity(
    val id: Long = 0,
    val type: String,
    val data: String,
    val time: Long = System.currentTimeMillis(),
) {
    /**
     * Takes the row time from the model's occurredTime rather than from the default of the current
     * time.
     */
    constructor(model: ApmModel) : this(type = model.type, data = Gson().toJson(model), time = model.occurredTime)
}

class ApmDao(private val helper: SQLiteOpenHelper) {
    fun insert(entity: ApmEntity): Long = helper.writableDatabase.insert(TABLE, null, ContentValues().apply {
        put("type", entity.type)
        put("data", entity.data)
        put("time", entity.time)
    })

    fun get(type: String): List<ApmEntity> =
        helper.readableDatabase.query(TABLE, null, "type = ?", arrayOf(type), null, null, "id").use {
            val list = mutableListOf<ApmEntity>()
            while (it.moveToNext()) {
                // Reads columns by position, which relies on the table order id, type, data, time
                // set in onCreate, since the query asks for every column.
                list.add(ApmEntity(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3)))
            }
            list
        }

    fun delete(list: List<ApmEntity>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            // All deletes share one transaction: if any delete throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every delete in the list.
            list.forEach { db.delete(TABLE, "id = ?", arrayOf(it.id.toString())) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

class ApmDatabase(val context: Context) : SQLiteOpenHelper(context, "archaman.db", null, 1) {
    private val dao = ApmDao(this)

    fun dao() = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, data TEXT NOT NULL, time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}

private const val TABLE = "apm"
private var database: ApmDatabase? = null

/**
 * The database of the application Archaman was initialised with.
 */
val apmDb: ApmDatabase
    @Synchronized get() {
        val app = Archaman.getInstance().getApplication()
        // Reuses the cached database only while it was built for this same application object;
        // otherwise it opens a new one and caches it.
        return database?.takeIf { it.context === app } ?: ApmDatabase(app).also { database = it }
    }
