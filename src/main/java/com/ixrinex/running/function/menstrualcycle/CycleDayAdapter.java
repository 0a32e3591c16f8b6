/*
 * Feeds a grid-style calendar in which each CalendarDay item becomes one text cell: either a plain
 * header label or a clickable day styled by its cycle type. getView recycles cells through
 * ViewHolder, and styleDayView recolors the cell's own background shape on every bind. The
 * selected date is shared state, kept as a day, month and year triple. selectItem sets it, forces
 * all cells to rebind so only the matching one is highlighted, and then notifies the listener.
 */
package com.ixrinex.running.function.menstrualcycle;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmelor.R;

import java.util.List;

import unnamed.OnDayClickListener;

public class CycleDayAdapter extends BaseAdapter {

    public Context context;
    public List<CalendarDay> items;
    public OnDayClickListener listener;
    /**
     * Selection is matched by date, not by list position. -1 in all three fields means nothing is
     * selected, since no calendar date has those values.
     */
    public int selectedDay = -1;
    public int selectedMonth = -1, selectedYear = -1;

    public CycleDayAdapter(Context context, List<CalendarDay> items, OnDayClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public Object getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131493404, parent, false);
            holder = new ViewHolder();
            holder.dayText = convertView.findViewById(R.id.dayText);
            // The layout's original background is kept once per holder, so a cell that was last
            // used as a header, and had its background removed, can get it back.
            holder.background = holder.dayText.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CalendarDay day = items.get(position);

        // A header loses its background, click handler and clickability because the same view may
        // later be bound to a day, and neither kind of cell may keep the other's state.
        if (day.getType() == CalendarDay.CycleType.HEADER) {
            holder.dayText.setText(day.getLabel());
            holder.dayText.setBackground(null);
            holder.dayText.setOnClickListener(null);
            holder.dayText.setClickable(false);
            holder.dayText.setTextSize(12);
            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            // The saved background goes back on before styling, since styleDayView reads and
            // mutates the view's current background.
            holder.dayText.setText(String.valueOf(day.getDay()));
            holder.dayText.setBackground(holder.background);
            // All three parts must match, so the same day number from a neighbouring month shown
            // in the grid is not highlighted.
            boolean isSelected = day.getDay() == selectedDay && day.getMonth() == selectedMonth && day.getYear() == selectedYear;

            // 样式处理
            styleDayView(holder.dayText, day.getType(), isSelected, day.isToday());

            // （不可用时变灰）
            if (!day.isEnabled()) {
                // This runs after styleDayView, so on disabled days the gray replaces any text
                // color set there, including the selected and today colors.
                holder.dayText.setTextColor(ContextCompat.getColor(context, 2131100641));
            }

            // The lambda captures this position's item. Setting a new listener on every bind keeps
            // a recycled view from reporting the item it showed before.
            holder.dayText.setOnClickListener(v -> selectItem(day, v));
        }

        return convertView;
    }

    private void selectItem(CalendarDay day, View view) {
        selectedDay = day.getDay();
        selectedMonth = day.getMonth();
        selectedYear = day.getYear();
        // Every cell is invalidated, not just the tapped one, so the previous selection's border
        // and text color are reset on its next bind. The listener then gets the day of month and
        // the full item.
        notifyDataSetChanged();

        if (listener != null) {
            listener.onDayClick(selectedDay, day);
        }
    }

    /**
     * Colors come in three layers: the cycle type picks fill and text, selection replaces border
     * and text, and today replaces text again. So a selected cell for today keeps the selection
     * border but shows the today text color. The cast requires the background to be a
     * GradientDrawable. mutate() gives this view its own drawable state, so recoloring one cell
     * does not recolor others built from the same resource.
     */
    public final void styleDayView(TextView textView, CalendarDay.CycleType type, boolean isSelected, boolean isToday) {
        int backgroundColor, textColor, borderColor;

        borderColor = ContextCompat.getColor(context, 2131100650);

        // 根据周期类型设置基础样式
        switch (type) {
            case SAFE_PERIOD:
                backgroundColor = ContextCompat.getColor(context, android.R.color.transparent);
                textColor = ContextCompat.getColor(context, R.color.black);
                break;
            case MENSTRUAL_PERIOD:
                backgroundColor = ContextCompat.getColor(context, 2131100473);
                textColor = ContextCompat.getColor(context, R.color.black);  // 黑色文字
                break;
            case OVULATION_PERIOD:
                backgroundColor = ContextCompat.getColor(context, 2131100541);
                textColor = ContextCompat.getColor(context, R.color.black);  // 黑色文字
                break;
            default:
                backgroundColor = ContextCompat.getColor(context, android.R.color.transparent);
                textColor = ContextCompat.getColor(context, R.color.black);
                break;
        }

        // 选中时的边框和文字颜色
        if (isSelected) {
            borderColor = ContextCompat.getColor(context, 2131099694);
            textColor = ContextCompat.getColor(context, 2131099694);
        }

        if (isToday) {
            textColor = ContextCompat.getColor(context, 2131099695);
        }

        // 应用背景和边框
        GradientDrawable background = (GradientDrawable) textView.getBackground().mutate();
        background.setColor(backgroundColor);  // 背景色
        // The stroke width is in pixels. Every cell gets a border, in the default color unless it
        // is selected.
        background.setStroke(3, borderColor);  // 边框
        textView.setTextColor(textColor);
        textView.setBackground(background);
    }

    public static class ViewHolder {
        public TextView dayText;
        public android.graphics.drawable.Drawable background;
    }
}
