// Stand-in for Android-OAID (com.github.gzuliyujiang:oaid, not served): the answer of an OAID query.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
