/*
 * Lists the layouts of a recommendation list, each with a display name and a type code, and maps a
 * code back to its constant.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 推荐列表
 */
public enum RecommondFromType {
    NVLeftRightN1("APP1N竖向左右无更多","1NVLeftRightN"),
    foodlist("美食列表","foodlist"),
    sigongge("APP2N竖向上下无更多","sigongge"),
    henghua("横滑","henghua"),
    techanliebiao("特产列表","techanliebiao"),
    liebiao("列表","liebiao"),
    jiugongge("九宫格","jiugongge"),
    NVUpDownY1("APP1N竖向上下有更多","1NVUpDownY"),
    hengxiangliebiao("横向列表","hengxiangliebiao");

    private String typeName;
    private String typeCode;

    RecommondFromType(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }
    /**
     * Compares codes with equals, so a null or unknown code returns null. Codes differ from
     * constant names in two cases: "1NVUpDownY" finds NVUpDownY1 here, while Enum.valueOf with
     * that string would throw.
     */
    static public RecommondFromType valueOfTypeCode(String typeCode){
        for (RecommondFromType type : RecommondFromType.values()){
            if (type.typeCode.equals(typeCode)){
                return type;
            }
        }
        return null;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
