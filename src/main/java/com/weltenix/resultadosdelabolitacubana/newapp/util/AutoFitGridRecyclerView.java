/*
 * A RecyclerView that lays its items out in a grid whose column count follows its measured width.
 * The columnWidth attribute read from layout XML sets the width of one column, and each measure
 * pass divides the view's width by it.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridRecyclerView extends RecyclerView {

	private GridLayoutManager manager;
	/**
	 * Stays -1 when the attribute is absent or the view is built in code; onMeasure then leaves
	 * the grid at one column.
	 */
	private int columnWidth = -1;

	public AutoFitGridRecyclerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initialization(context, attrs);
	}

	public AutoFitGridRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialization(context, attrs);
	}

	public AutoFitGridRecyclerView(Context context) {
		super(context);
		initialization(context, null);
	}

	private void initialization(Context context, AttributeSet attrs) {
		try {
			if (attrs != null) {
				int[] attrsArray = { android.R.attr.columnWidth };
				TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
				columnWidth = array.getDimensionPixelSize(0, -1);
				array.recycle();
			}
			manager = new GridLayoutManager(context, 1);
			setLayoutManager(manager);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		return super.dispatchTouchEvent(e);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		try {
			if (columnWidth > 0) {
				// For example, 1000 pixels wide with 300-pixel columns gives 3 columns; a width
				// below one column gives 0, which is raised to 1.
				int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
				manager.setSpanCount(spanCount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
