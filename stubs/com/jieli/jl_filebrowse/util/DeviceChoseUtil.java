package com.jieli.jl_filebrowse.util;

import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.SDCardBean;

import java.util.List;

/** Stand-in for the JieLi file-browse SDK's DeviceChoseUtil (not served): the storage files are sent to. */
public class DeviceChoseUtil {
    public static SDCardBean getTargetDev() {
        List<SDCardBean> online = FileBrowseManager.getInstance().getOnlineDev();
        return online.isEmpty() ? null : online.get(0);
    }
}
