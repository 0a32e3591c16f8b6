package com.ixrinex.running.function.moredial;

import com.ixrinex.data.bean.MassiveDial;
import com.ixrinex.data.bean.MassiveDial_;
import com.ixrinex.running.data.DBHelper;

import java.util.List;

/** The dial market's cache: the dials last fetched from the server, in their order. */
public class MoreDialModel {

    public List<MassiveDial> getMassiveDialList() {
        return DBHelper.getInstance().getMassiveDialQuery().order(MassiveDial_.dialIndex).build().find();
    }
}
