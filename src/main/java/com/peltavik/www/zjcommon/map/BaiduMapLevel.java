/*
 * Picks the entry of DistanceGroup nearest to a distance key; LevelGroup runs parallel to it (21
 * entries each), so the returned index also selects a map zoom level. binarySearch scans the pairs
 * in order through the static index field, which every caller shares. waitUpdate and
 * waitUpdateNext instead narrow a start/end window kept in static fields that are never reset
 * between calls.
 */
package com.peltavik.www.zjcommon.map;

public class BaiduMapLevel {
    //带转换距离组
    public static int[] DistanceGroup = {0, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000,12345678};
    public static int[] LevelGroup = {21, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3,3};
    public static int index = 0; //每次需要遍历的索引

    /**
     * Worked example: key 30 passes over pairs until (20, 50) at index 3, where 30 lies between
     * them. The distances are 10 and 20, so it returns 3, which maps to level 19.
     */
    public static int binarySearch(int key) {
        index = 0;
        while (index < DistanceGroup.length - 1 && index>-1) {
            int current = DistanceGroup[index];
            int next = DistanceGroup[index + 1];
            // When both ends of the pair are below the key, or both are above it, the key is not
            // in this gap, so the scan moves to the next pair.
            if (current < key && next < key) {
                Next();
            } else if (current > key && next > key) {
                Next();
            } else if (current <= key && next >= key) {
                //说明该值就在当前or下一页面索引中间
                int complement = key-current;
                int negative = next-key;
                if(complement<negative) {
                    return index;
                }
                else if (complement>negative) {
                    return index+1;
                }
                else {
                    return index;
                }
            }
        }
        // A key below 0 or above 12345678 matches no pair, so the loop runs out and this returns
        // the last index, 20.
        return index;
    }

    private static int Next() {
        return index++;
    }


    static int start = 0;
    static int end = DistanceGroup.length;
    /**
     * The window starts as start 0, end 21 and UpIndex 10.
     */
    static int UpIndex = (end-start)/2; //每次需要遍历的索引--折半查找

    private static int waitUpdate(int key) {
        while (true) {
            int current = DistanceGroup[UpIndex];
            int next = DistanceGroup[UpIndex + 1];
            // Judge -1 moves the window toward larger distances and +1 toward smaller ones.
            if (current < key && next < key) {
                waitUpdateNext(-1);
            } else if (current > key && next > key) {
                waitUpdateNext(1);
            } else if (current <= key && next >= key) {
                //说明该值就在当前or下一页面索引中间
                int complement = key - current;
                int negative = next - key;
                if (complement < negative) {
                    return index;
                } else if (complement > negative) {
                    return index + 1;
                } else {
                    return index;
                }
            }
        }
    }

    //折半查找
    private static void waitUpdateNext(int judge) {
        if (judge > 0) {
            //数据在当前索引前面
            end = UpIndex;
            // When the span is odd, the step rounds up. For example, from UpIndex 10 with end 21,
            // moving forward sets start to 10; the span is then 11, so the step is 6 and UpIndex
            // becomes 16.
            if ((end - start)%2 !=0) {
                UpIndex = UpIndex - ((end - start)/2 + 1);
            } else {
                UpIndex = UpIndex - (end - start) / 2;
            }
        } else if (judge < 0) {
            //数据在当前索引后面
            start = UpIndex;
            if ((end - start)%2 !=0) {
                UpIndex = UpIndex+((end - start) / 2+1);
            } else {
                UpIndex = UpIndex+((end - start) / 2);
            }
        }
    }
}
