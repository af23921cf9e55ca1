// Stand-in for the Baidu Map SDK's SearchResult (not served): the outcome code shared by search results.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR
    }
}
