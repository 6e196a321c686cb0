// Stand-in for the maker's unserved common library (com.welsalia.common): the VIP page base. It
// inflates the subclass's data-binding layout, shows the privacy-policy and agreement texts, and fills
// the price list with the plans of the billing stand-in (VipBilling); buying a plan asks it to pay,
// and it answers unpaid.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyVipFragment : Fragment() {

    lateinit var mViewBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun getPrivacyTextView(): TextView

    abstract fun getCheckTextView(): TextView

    abstract fun getPriceRecyclerView(): RecyclerView?

    abstract fun obtainViewModel(): BaseViewModel

    /** When true the page gives the status bar dark icons itself. */
    open fun useDefaultStatusBar(): Boolean = true

    /** Gravity of the text in the price rows. */
    open fun getGravity(): Int = android.view.Gravity.START

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, bundle: Bundle?) {
        if (useDefaultStatusBar()) {
            val window = requireActivity().window
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
        }
        getPrivacyTextView().text = "《隐私政策》"
        getCheckTextView().text = "我已阅读并同意《会员服务协议》"
        getPriceRecyclerView()?.let { list ->
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = PriceAdapter()
        }
    }

    private fun buy(plan: VipBilling.Plan) {
        val paid = VipBilling.pay(plan)
        Toast.makeText(obtainViewModel().app, if (paid) "支付成功" else "支付未完成", Toast.LENGTH_SHORT).show()
    }

    private inner class PriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = VipBilling.plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
            val row = TextView(parent.context).apply {
                gravity = this@AhzyVipFragment.getGravity()
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val plan = VipBilling.plans[position]
            (holder.itemView as TextView).text = "${plan.name}  ${plan.price}"
            holder.itemView.setOnClickListener { buy(plan) }
        }
    }
}
