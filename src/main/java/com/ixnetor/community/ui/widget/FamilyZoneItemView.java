/*
 * Inflates a title and value pair into a horizontal row. The title is read once from the itemTitle
 * attribute. The value is written and read as a CharSequence, so styled text can be passed in and
 * read back.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * One figure of the family zone: its title and value.
 */
public class FamilyZoneItemView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvValue;

    /**
     * Only the layout constructor exists, so the attribute set is always the one supplied by
     * inflation.
     */
    public FamilyZoneItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        View.inflate(context, R.layout.view_family_zone_item, this);
        tvTitle = findViewById(R.id.tv_zone_item_title);
        tvValue = findViewById(R.id.tv_zone_item_value);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FamilyZoneItemView);
        tvTitle.setText(a.getString(R.styleable.FamilyZoneItemView_itemTitle));
        a.recycle();
    }

    public void setValue(CharSequence value) {
        tvValue.setText(value);
    }

    public CharSequence getValue() {
        return tvValue.getText();
    }
}
