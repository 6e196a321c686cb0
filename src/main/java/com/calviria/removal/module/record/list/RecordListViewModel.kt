/*
 * Builds one summary row per fixed type name, counting that type's stored files for the current
 * send flag.
 */
package com.calviria.removal.module.record.list

import android.app.Application
import android.os.Bundle
import com.calviria.removal.data.bean.TransRecord
import com.calviria.removal.data.dao.MyDatabase
import com.calviria.removal.module.base.MYBaseListViewModel
import dao.RecordDao

class RecordListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<TransRecord>(app) {
    private val dao: RecordDao
    val sendFlag: Boolean = bundle.getBoolean("SEND_FLAG")

    init {
        dao = MyDatabase.getDataBase(app).recordDao()
    }

    private val typeNames = listOf("图片", "视频", "通讯录", "音乐", "应用")

    override fun loadData(): List<TransRecord> {
        return typeNames.map {
            val totalCount = dao.countFiles(it, sendFlag)

            // Types with zero files are mapped to null and dropped by filterNotNull, so if only
            // two of the five types have files the list has two rows, kept in typeNames order.
            if (totalCount == 0) {
                null
            } else {
                TransRecord(it, totalCount)
            }
        }.filterNotNull()
    }
}
