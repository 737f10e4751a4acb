/*
 * Stand-in for libmsaoaidsec.so, the native part of the MSA OAID SDK (not served by any registry).
 * App.onCreate calls System.loadLibrary("msaoaidsec"); the Java stand-in of the SDK
 * (stubs/java/com/bun/miitmdid) needs no native code, so this library only has to load: it
 * declares the JNI version and registers nothing.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
