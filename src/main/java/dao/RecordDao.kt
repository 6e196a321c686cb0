package dao

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteOpenHelper
import com.calviria.removal.data.bean.TransFile

/**
 * Reads and writes the "records" table; the send flag is stored as 1 (sent) or 0 (received).
 */
class RecordDao(private val helper: SQLiteOpenHelper) {

    /** The items of [fileType] on the sent ([sendFlag] true) or received side, oldest first. */
    fun getFiles(fileType: String, sendFlag: Boolean): List<TransFile> {
        val files = ArrayList<TransFile>()
        // Both arguments are bound as strings; the flag is passed as the text of its stored value.
        helper.readableDatabase.rawQuery(
            "SELECT file_name, file_size, file_type, file_path, send_flag FROM records " +
                    "WHERE file_type = ? AND send_flag = ? ORDER BY id",
            arrayOf(fileType, flag(sendFlag))
        ).use { cursor ->
            while (cursor.moveToNext()) {
                files.add(
                    TransFile(
                        fileName = cursor.getString(0),
                        fileSize = cursor.getLong(1),
                        fileType = cursor.getString(2),
                        filePath = cursor.getString(3),
                        sendFlag = cursor.getInt(4) == 1
                    )
                )
            }
        }
        // Returns an empty list, never null, when no rows match.
        return files
    }

    /** The number of items of [fileType] on the sent ([sendFlag] true) or received side. */
    fun countFiles(fileType: String, sendFlag: Boolean): Int =
        DatabaseUtils.longForQuery(
            helper.readableDatabase,
            "SELECT COUNT(*) FROM records WHERE file_type = ? AND send_flag = ?",
            arrayOf(fileType, flag(sendFlag))
        ).toInt()

    fun insert(file: TransFile) {
        val values = ContentValues()
        values.put("file_name", file.fileName)
        values.put("file_size", file.fileSize)
        values.put("file_type", file.fileType)
        values.put("file_path", file.filePath)
        // Stored as 1 or 0 so that flag() can select rows on either side.
        values.put("send_flag", if (file.sendFlag) 1 else 0)
        helper.writableDatabase.insert("records", null, values)
    }

    /**
     * Must stay in step with the 1/0 mapping used in insert.
     */
    private fun flag(sendFlag: Boolean) = if (sendFlag) "1" else "0"
}
