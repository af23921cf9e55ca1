// Stand-in for the Baidu Map SDK's MapPoi (not served): a base-map point of interest; the plain surface has none, so none is ever handed out.
package com.baidu.mapapi.map;

public final class MapPoi {
}
