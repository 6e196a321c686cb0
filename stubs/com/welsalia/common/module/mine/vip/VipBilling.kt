// Stand-in for the maker's unserved billing (com.welsalia.common, pay plugins): lists the membership
// plans and answers every payment as unpaid; only a test's own call may set [paid].
package com.welsalia.common.module.mine.vip

object VipBilling {

    class Plan(val name: String, val price: String)

    /** What every payment answers; false (unpaid) unless a test sets it. */
    var paid: Boolean = false

    val plans: List<Plan> = listOf(Plan("月度会员", "¥18"), Plan("年度会员", "¥68"), Plan("永久会员", "¥128"))

    fun pay(plan: Plan): Boolean = paid
}
