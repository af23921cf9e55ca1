package com.peltavik.www.zhcommon.utils;

import com.peltavik.www.zhcommon.bean.CategoryResponse;
import com.peltavik.www.zhcommon.bean.SelectCommonBean;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {

    /**
     * Categories as filter options: the name is shown (select key) and the id is the value sent.
     * A null list gives an empty one.
     */
    public static List<SelectCommonBean> convert2SelectCommon(List<CategoryResponse.DataBean.ListBean> list) {
        List<SelectCommonBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (CategoryResponse.DataBean.ListBean bean : list) {
            SelectCommonBean select = new SelectCommonBean();
            select.setSelectKey(bean.getName());
            select.setSelectValue(String.valueOf(bean.getId()));
            result.add(select);
        }
        return result;
    }
}
