/*
 * Stand-in for the native renderer behind com.android.support.Natives, built by the Maven build
 * with gcc. LoadNativeLibPath dlopens a shared library; OnDrawLoad draws a frame along the view's
 * edges through the canvas's own Java methods.
 */
#include <dlfcn.h>
#include <jni.h>

JNIEXPORT void JNICALL Java_com_android_support_Natives_LoadNativeLibPath(JNIEnv *env, jclass natives, jstring libPath) {
    const char *path = (*env)->GetStringUTFChars(env, libPath, NULL);
    void *handle = dlopen(path, RTLD_NOW);
    (*env)->ReleaseStringUTFChars(env, libPath, path);
    if (handle == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError"), dlerror());
    }
}

JNIEXPORT void JNICALL Java_com_android_support_Natives_OnDrawLoad(JNIEnv *env, jclass natives, jobject view, jobject canvas) {
    jclass viewClass = (*env)->GetObjectClass(env, view);
    jfloat w = (*env)->CallIntMethod(env, view, (*env)->GetMethodID(env, viewClass, "getWidth", "()I"));
    jfloat h = (*env)->CallIntMethod(env, view, (*env)->GetMethodID(env, viewClass, "getHeight", "()I"));
    jclass paintClass = (*env)->FindClass(env, "android/graphics/Paint");
    jobject paint = (*env)->NewObject(env, paintClass, (*env)->GetMethodID(env, paintClass, "<init>", "()V"));
    (*env)->CallVoidMethod(env, paint, (*env)->GetMethodID(env, paintClass, "setColor", "(I)V"), (jint) 0xFF00C853);
    jmethodID drawRect = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, canvas), "drawRect",
            "(FFFFLandroid/graphics/Paint;)V");
    /* Four bars, 4 pixels wide: top, bottom, left, right. */
    jfloat edges[4][4] = {{0, 0, w, 4}, {0, h - 4, w, h}, {0, 0, 4, h}, {w - 4, 0, w, h}};
    for (int i = 0; i < 4; i++) {
        (*env)->CallVoidMethod(env, canvas, drawRect, edges[i][0], edges[i][1], edges[i][2], edges[i][3], paint);
    }
}
