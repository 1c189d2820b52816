/*
 * Builds a compound view from a layout holding an image and a text label, fills both from custom
 * XML attributes and styles them as selected or unselected. applyBorderStyle can be called again
 * later to switch the look.
 */
package com.ralrito.template.ui.component.edge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tools.sound.booster.equalizer2.R

@SuppressLint("CustomViewStyleable")
class ViewScreenShape(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var img: ImageView
    var textView: TextView

    fun setClick(clicked: Boolean) {
    }

    init {
        // attachToRoot is true, so the inflated children join this layout directly and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.custom_linear_layout, this, true)

        img = findViewById(R.id.custom_image)
        textView = findViewById(R.id.custom_text)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomLinearLayout)
        // A result of 0 means the attribute is absent, and the layout's own image is kept.
        val customImageResource = attributes.getResourceId(R.styleable.CustomLinearLayout_shapeImage, 0)
        val customText = attributes.getString(R.styleable.CustomLinearLayout_shapeText)
        val selected: Boolean = attributes.getBoolean(R.styleable.CustomLinearLayout_shapeTextSelected, false)
        attributes.recycle()

        if (customImageResource != 0) {
            img.setImageResource(customImageResource)
        }

        if (customText != null) {
            textView.text = customText
        }
        applyBorderStyle(selected)
    }

    /**
     * Selected gives the border background and white text; otherwise the plain background and grey
     * text.
     */
    fun applyBorderStyle(selected: Boolean) {
        if (selected) {
            img.setBackgroundResource(R.drawable.img_background_border_settings)
            textView.setTextColor(Color.WHITE)
        } else {
            img.setBackgroundResource(R.drawable.img_bgr_edge)
            textView.setTextColor(Color.GRAY)
        }
    }
}
