// Stand-in for the Baidu Location SDK's Address (not served): the address text of a location fix (null when unknown).
package com.baidu.location;

public final class Address {
    public final String address;

    public Address(String address) {
        this.address = address;
    }
}
