package jalvavex.my.com.ytdateselect.view;

import jalvavex.my.com.ytdateselect.bean.DayBean;

/**
 * Monthview的item选中接口  用于日历的日期点击
 *
 * 如果需要单个选择  重写 onInterceptSelect(DayBean cell) 方法
 * 如果需要区间选择  重写 onInterceptSelect(DayBean start, DayBean select) 方法
 */

public abstract class IMonthViewItemSelect {

    /**
     * 监听日期的其他操作
     *
     * @param dayBean 点击的日期
     */
    public boolean onInterceptSelect(DayBean dayBean) {
        // The default intercepts nothing. Override it to handle single-day selection.
        return false;
    }

    /**
     * 返回选中日期阶段
     *
     * @param strat  开始日期
     * @param select 选中的日期
     */
    public boolean onInterceptSelect(DayBean strat, DayBean select) {
        // The default intercepts nothing. Override it to handle a start day plus a selected day as
        // a range.
        return false;
    }

    /**
     * 返回选择日期
     *
     * @param startDay 开始日期
     * @param endDay   结束日期
     */
    abstract public void onSelectSuccess(DayBean startDay, DayBean endDay);
}
