/*
 * A horizontal list whose items each take a share of the list's width (widthRatio), so the next
 * item peeks in at the edge; with a snap helper the item in front settles in the centre.
 */
package com.dravono.apps.core.ui.base.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterItemLayoutManager private constructor(context: Context, private val widthRatio: Float) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = sized(super.generateDefaultLayoutParams())

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        val wanted = (width * widthRatio).toInt()
        return super.checkLayoutParams(lp) && lp != null && lp.width == wanted
    }

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        sized(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context?, attrs: android.util.AttributeSet?): RecyclerView.LayoutParams =
        sized(super.generateLayoutParams(c, attrs))

    private fun sized(lp: RecyclerView.LayoutParams) = lp.apply { width = (this@CenterItemLayoutManager.width * widthRatio).toInt() }

    companion object {
        fun create(context: Context, widthRatio: Float) = CenterItemLayoutManager(context, widthRatio)
    }
}
