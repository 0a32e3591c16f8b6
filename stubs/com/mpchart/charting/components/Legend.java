/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.components;

/** The legend: a mark of each data set's colour, in {@link LegendForm}, before its label. */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void H(LegendForm form) {
        setForm(form);
    }

    public LegendForm getForm() {
        return form;
    }
}
