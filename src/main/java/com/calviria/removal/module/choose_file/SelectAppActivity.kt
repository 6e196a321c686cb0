/*
 * Lists apps for selection, reusing the video screen's binding and view model. LoadAppsCoroutine
 * runs in viewModelScope, results return through the appsLoaded LiveData, and selection state
 * lives on the entries of FileSelections.appList. Both back paths return RESULT_OK with an empty
 * Intent.
 */
package com.calviria.removal.module.choose_file

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SelectVideoActivityBinding
import com.calviria.removal.module.base.MYBaseActivity
import statusbar.EdgeToEdgeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.FileSelections

class SelectAppActivity : MYBaseActivity<SelectVideoActivityBinding, SelectVideoViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private val selectVideoViewModel: SelectVideoViewModel by viewModel()

    override fun getViewModel(): SelectVideoViewModel = selectVideoViewModel
    override fun isImmersive() = false

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)

        getViewModel().apply {
            // Dispatchers.IO keeps this work off the main thread, and viewModelScope cancels it
            // when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                LoadAppsCoroutine(this@apply)()
            }
        }

        getViewModel().initialize()

        // 注册 LiveData 监听器
        getViewModel().appsLoaded.observe(this, ActivityDataObserver(this, 2))
        mViewBinding.imgBack.setOnClickListener(::onBackClick)
        // Reflects any selections already present in FileSelections.appList when the screen opens.
        mViewBinding.tvSelectFileSize.text = getSelectedSizeText()
        mViewBinding.title.text = "应用"
        mViewBinding.back.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Function object that recomputes the size label from the current selection.
     */
    class RefreshSelectedSizeAction(
        private val activity: SelectAppActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.mViewBinding.tvSelectFileSize.text = activity.getSelectedSizeText()
        }
    }

    class ItemSelectToggleAction(
        private val adapter: SelectAppAdapter,
        private val activity: SelectAppActivity
    ) : (Int) -> Unit {
        /**
         * The adapter position indexes FileSelections.appList directly, so rows must follow that
         * list's order. After the flag flips, the row is redrawn, the select-all control is
         * re-synced and the size label is recomputed.
         */
        override fun invoke(position: Int) {
            val currentItem = FileSelections.appList[position]

            currentItem.select = !currentItem.select

            adapter.notifyItemChanged(position)

            FileListUtils.bindSelectAll(FileSelections.appList, activity.mViewBinding.ensure, adapter, null)

            activity.mViewBinding.tvSelectFileSize.text = activity.getSelectedSizeText()
        }
    }

    /**
     * Sums fileSize as a Long over the selected entries, so with nothing selected it formats 0.
     */
    fun getSelectedSizeText(): String {
        var size = 0L
        for (item in FileSelections.appList) {
            if (item.select) {
                size += item.fileSize
            }
        }
        return FileListUtils.formatSize(size)
    }

}
