package com.calviria.removal.module.choose_file

class UpdateSelectSizeAction(private val activity: SelectImageActivity) : () -> Unit {
    override fun invoke() = activity.run {
        // Shows the selected size as its raw toString value, with no unit formatting.
        binding.tvSelectFileSize.text =
            selectedFileSize().toString()

    }
}
