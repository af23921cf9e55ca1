/*
 * Returns the first product in the list whose spec id equals the given id, or null when none
 * matches or the list is empty.
 */
package com.peltavik.www.zjcommon.utils;

import com.peltavik.www.zjcommon.bean.SpecialShopDetailBean;

import java.util.List;

public class SpecialSpecificationsFindUtil {
    public static SpecialShopDetailBean.DataBean.ProductsBean findHer(String specId,
            List<SpecialShopDetailBean.DataBean.ProductsBean> productsList){
        for (SpecialShopDetailBean.DataBean.ProductsBean specialProducts :productsList){
                // equals is called on each product's id, so specId may be null but a product's own
                // id may not.
                if (specialProducts.getSpecId().equals(specId)){
                    return specialProducts;
                }
        }
        return null;
    }
}
