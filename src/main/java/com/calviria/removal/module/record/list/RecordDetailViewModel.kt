/*
 * Loads the stored files of one type, filtered by the send flag, from the record table; both
 * values are read once from the arguments bundle.
 */
package com.calviria.removal.module.record.list

import android.app.Application
import android.os.Bundle
import com.calviria.removal.data.bean.TransFile
import com.calviria.removal.data.dao.MyDatabase
import com.calviria.removal.module.base.MYBaseListViewModel
import dao.RecordDao

class RecordDetailViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<TransFile>(app) {

    private val sendFlag = bundle.getBoolean("SEND_FLAG")
    private val fileType = bundle.getString("FILE_TYPE")
        ?: ""

    private val dao: RecordDao

    init {
        dao = MyDatabase.getDataBase(app).recordDao()
    }

    override fun loadData(): List<TransFile> {
        // A missing FILE_TYPE falls back to an empty string, which returns an empty list without
        // querying the table.
        return if (fileType == "") {
            listOf()
        } else {
            dao.getFiles(fileType, sendFlag)
        }
    }
}
