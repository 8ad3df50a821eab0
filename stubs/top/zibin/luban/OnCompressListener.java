// Stand-in for the Luban image compressor (not served here): told when a compression starts, ends and fails.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
