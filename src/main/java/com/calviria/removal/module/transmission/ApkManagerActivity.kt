/*
 * Lists every installed application with its icon and label, and lets the user tap one to hand its
 * APK file to the system installer. initView starts a scan on the IO dispatcher in the view
 * model's scope, fills the view model's apkList on the main thread, and toggles loadingState
 * around the scan. The loadingState observer shows the progress bar while loading and, once
 * loading ends, builds a new ApkManagerAdapter over the same apkList with installApk as its tap
 * callback. Because the list and flag live in the view model, they outlast a recreated activity.
 */
package com.calviria.removal.module.transmission

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.databinding.SelectVideoActivityBinding
import entity.ApkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper
import java.io.File

class ApkManagerActivity : BaseVMActivity<SelectVideoActivityBinding, ApkManagerViewModel>() {
    /**
     * The JVM getter name is changed because the property's default getter, getViewModel(), would
     * clash with the overridden getViewModel() below.
     */
    @get:JvmName("apkManagerViewModel") private val viewModel by viewModel<ApkManagerViewModel>()

    // 打开系统安装器安装指定位置的 APK
    private val installApk: (Int) -> Unit = { position ->
        val item = viewModel.apkList[position]
        val apkFile = File(item.path)
        if (apkFile.exists()) {
            // Nothing happens when the file at the stored path no longer exists.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Builds a content URI through the FileProvider whose authority is the package name
            // plus ".fileprovider"; the read grant on the next line lets the installer open it.
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread.
            model.loadingState.postValue(true)
            val packageManager = model.myApp.packageManager
            val apps = ArrayList<ApkInfo>()
            // Flag 0 asks for every installed application, system apps included; sourceDir is the
            // path of each app's base APK.
            for (appInfo in packageManager.getInstalledApplications(0)) {
                apps.add(
                    ApkInfo(
                        appInfo.loadIcon(packageManager),
                        appInfo.loadLabel(packageManager).toString(),
                        appInfo.sourceDir
                    )
                )
            }
            // The shown list changes on the main thread only, and a scan run again (the screen was
            // recreated) replaces it rather than adding to it.
            withContext(Dispatchers.Main) { model.apkList.clear(); model.apkList.addAll(apps) }
            // Posted after the list has been filled, so the observer sees false only once apkList
            // holds the results.
            model.loadingState.postValue(false)
        }
        BaseViewModel.init(viewModel)

        viewModel.loadingState.observe(this) {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                // loadingState starts as false, so this branch can run before the scan posts true,
                // with a list that is still empty.
                binding.list.adapter = ApkManagerAdapter(this, viewModel.apkList, installApk)
            }
        }
        binding.title.setText("APK管理")
        binding.imgBack.setOnClickListener { finish() }
        // Hides the confirm button, since on this screen a tap on a row starts the install
        // directly.
        binding.ensure.visibility = View.GONE

    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): ApkManagerViewModel {
        return viewModel
    }
}
