/*
 * Draws a sticky group header over the top of a contacts list. onDrawOver takes the first visible
 * row and reads its name initial from the list passed to setContacts. It then inflates the title
 * layout with that initial, measures it, lays it out at the list's top padding and draws it after
 * the items. When the next row starts another initial and the current row's bottom has risen above
 * the header height, the canvas is shifted up so the header is pushed out. getItemOffsets and
 * onDraw add nothing of their own.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.R;
import com.ixrinex.running.bean.ContactsBean;

import java.util.List;

public class ContactsHeaderDecoration extends RecyclerView.ItemDecoration {
	public List<ContactsBean> contacts;
	/**
	 * Given as 35 dp and converted to pixels by the constructor. The pixel value is the push-up
	 * threshold, and also the header height when the layout gives a fixed height.
	 */
	public int headerHeight = 35;
	public int headerPadding = 20;
	/**
	 * Static, so all instances share it; after each draw it holds the initial that was last drawn.
	 */
	public static String currentInitial = "0";

	public Context mContext;

	public LayoutInflater inflater;

	public ContactsHeaderDecoration(Context context) {
		mContext = context;
		headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				headerHeight, mContext.getResources().getDisplayMetrics());
		inflater = LayoutInflater.from(mContext);
	}

	public void setContacts(List<ContactsBean> infoList) {
		this.contacts = infoList;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
							   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDraw(c, parent, state);
	}

	@Override
	public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		if (lm == null) {
			return;
		}

		// The cast expects a LinearLayoutManager. The position also indexes contacts, so the list
		// passed to setContacts must follow the adapter's order.
		int firstCompletelyVisibleItemPosition = ((LinearLayoutManager)lm).findFirstVisibleItemPosition();

		RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstCompletelyVisibleItemPosition);
		if(holder == null){
			return;
		}

		View child = holder.itemView;

		// contacts is read without a null check, so setContacts must be called before the list is
		// first drawn.
		if(contacts.isEmpty()){
			return;
		}

		String initial = contacts.get(firstCompletelyVisibleItemPosition).getNameInitial();
		boolean flag = false;
		if ((firstCompletelyVisibleItemPosition + 1) < contacts.size()) {
			String nextInitial = contacts.get(firstCompletelyVisibleItemPosition + 1).getNameInitial();

			if (initial != null) {
				if (!initial.equals(nextInitial)) {
					// the next group's header pushes the sticky header up
					if (child.getHeight() + child.getTop() < headerHeight) {
						c.save();
						flag = true;
						// Example: with headerHeight 105 px, a child with top -60 and height 150
						// has its bottom at 90, so the header is drawn 15 px higher. Through flag,
						// this save is paired with the restore after drawing.
						c.translate(0, child.getHeight() + child.getTop() - headerHeight);
					}
				}
			}
		}

		//重新拉取新的层级View
		View view = inflater.inflate(R.layout.listview_contacts_title, parent, false);
		TextView textTitle = view.findViewById(R.id.tv_contacts_title);
		textTitle.setText(initial);

		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
		if(lp == null){
			lp = new RecyclerView.LayoutParams(-1, -2);
			view.setLayoutParams(lp);
		}

		view.setLayoutParams(lp);

		int widthSpec;
		int heightSpec;
		int width = lp.width;
		int height = lp.height;
		if (width == -1) {
			widthSpec = View.MeasureSpec.makeMeasureSpec(
					parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
					View.MeasureSpec.EXACTLY);
		} else if (width == -2) {
			widthSpec = View.MeasureSpec.makeMeasureSpec(
					parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
					View.MeasureSpec.AT_MOST);
		} else {
			widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
		}
		if (height == -1) {
			heightSpec = View.MeasureSpec.makeMeasureSpec(
					parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
					View.MeasureSpec.EXACTLY);
		} else if (height == -2) {
			heightSpec = View.MeasureSpec.makeMeasureSpec(
					parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
					View.MeasureSpec.AT_MOST);
		} else {
			// A fixed layout height is not used; the header is measured exactly headerHeight
			// pixels tall.
			heightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
		}

		view.measure(widthSpec, heightSpec);
		view.layout(parent.getPaddingLeft(),
				parent.getPaddingTop(),
				parent.getPaddingLeft() + view.getMeasuredWidth(),
				parent.getPaddingTop() + view.getMeasuredHeight());

		view.draw(c);

		if (flag) {
			c.restore();
		}

		if (!TextUtils.equals(initial, currentInitial)) {
			currentInitial = initial;
		}
	}
}
