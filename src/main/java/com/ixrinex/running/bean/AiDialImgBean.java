package com.ixrinex.running.bean;

/**
 * A picture of the AI-dial screen: a style sample (style id, sample URL, style name) or a face made
 * before (its file path).
 */
public class AiDialImgBean {
    private String styleId;
    private String path;
    private String styleName;
    private boolean selected;

    public AiDialImgBean(String styleId, String path, String styleName) {
        this.styleId = styleId;
        this.path = path;
        this.styleName = styleName;
    }

    public AiDialImgBean(String path, String styleName) {
        this("", path, styleName);
    }

    public String getStyleId() {
        return styleId;
    }

    public String getPath() {
        return path;
    }

    public String getStyleName() {
        return styleName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
