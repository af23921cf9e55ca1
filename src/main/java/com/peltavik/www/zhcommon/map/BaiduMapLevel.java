/*
 * Picks a map zoom level for a distance by finding the DistanceGroup entry nearest the target;
 * LevelGroup holds the zoom level at the same index. binarySearch walks adjacent pairs from the
 * start, advancing the shared static index through Next until a pair brackets the target. It then
 * returns whichever end of that pair is closer, taking the lower end on a tie. For 30, the pair
 * 20..50 brackets it at index 3, and the lower gap of 10 beats the upper gap of 20, so 3 is
 * returned and LevelGroup[3] is 19.
 */
package com.peltavik.www.zhcommon.map;

public class BaiduMapLevel {
    /**
     * Scan cursor shared by every caller and reset to 0 by each call; afterwards it holds the
     * lower index of the last pair checked, which can differ from the returned value.
     */
    public static int index = 0;
    /**
     * Ascending distances with 21 entries, parallel to LevelGroup's 21 entries, so any index
     * returned is valid for both arrays.
     */
    public static int[] DistanceGroup = new int[]{0, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000, 12345678};
    public static int[] LevelGroup = new int[]{21, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 3};
    static int start = 0;
    static int end = DistanceGroup.length;
    static int UpIndex = (end - start) / 2;
    /**
     * A target of 15 lies exactly between 10 and 20 at index 2, so the tie returns 2; a target
     * above the last entry runs the loop out and returns 20.
     */
    public static int binarySearch(int mTarget) {
        index = 0;
        // each step reads index + 1, so stop at the last element
        while (index < DistanceGroup.length - 1 && index > -1) {
            int number1 = DistanceGroup[index];
            int number2 = DistanceGroup[index + 1];
            if (number1 < mTarget && number2 < mTarget) {
                Next();
            } else if (number1 > mTarget && number2 > mTarget) {
                Next();
            } else if (number1 <= mTarget && number2 >= mTarget) {
                int lowerGap = mTarget - number1;
                int upperGap = number2 - mTarget;
                if (lowerGap < upperGap) {
                    return index;
                } else if (lowerGap > upperGap) {
                    return index + 1;
                } else {
                    return index;
                }
            }
        }
        return index;
    }

    private static int Next() {
        return index++;
    }

    private static int waitUpdate(int mTarget) {
        while (true) {
            int number1 = DistanceGroup[UpIndex];
            int number2 = DistanceGroup[UpIndex + 1];
            if (number1 < mTarget && number2 < mTarget) {
                waitUpdateNext(-1);
            } else if (number1 > mTarget && number2 > mTarget) {
                waitUpdateNext(1);
            } else if (number1 <= mTarget && number2 >= mTarget) {
                int lowerGap = mTarget - number1;
                int upperGap = number2 - mTarget;
                if (lowerGap < upperGap) {
                    return index;
                } else if (lowerGap > upperGap) {
                    return index + 1;
                } else {
                    return index;
                }
            }
        }
    }

    private static void waitUpdateNext(int moreOrless) {
        if (moreOrless > 0) {
            end=UpIndex;
            if (((end-start)&1)!=0){
                UpIndex-=((end-start)/2+1);
            }else{
                UpIndex-=(end-start)/2;
            }
        } else if (moreOrless < 0) {
            start=UpIndex;
            if (((end-start)&1)!=0){
                UpIndex+=((end-start)/2+1);
            }else{
                UpIndex+=(end-start)/2;
            }
        }

    }
}
