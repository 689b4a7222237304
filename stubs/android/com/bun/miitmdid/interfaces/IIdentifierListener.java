// Stand-in for the MSA OAID SDK's IIdentifierListener (vendor device service, not served).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
