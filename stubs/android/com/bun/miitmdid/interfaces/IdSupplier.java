// Stand-in for the MSA OAID SDK's IdSupplier (vendor device service, not served).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
