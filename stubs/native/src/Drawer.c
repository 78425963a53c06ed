/*
 * Stand-in for the Drawer device library (003_com): two cash drawers. checkDrawer(n, "1") opens
 * drawer n; checkDrawer(_, "0") reports every drawer. Each drawer's state is one character of
 * $POS_DEVICE_DIR/Drawer.state ('1' open), where a hand shuts a drawer by writing '0'.
 */
#include <jni.h>
#include "device_state.h"

#define STATE "Drawer.state"
#define DRAWERS 2

JNIEXPORT jstring JNICALL Java_com_belnonex_device_Drawer_checkDrawer(JNIEnv *e, jobject o, jstring drawerno, jstring command) {
    char state[DRAWERS + 1] = "00", reply[128];
    const char *no = (*e)->GetStringUTFChars(e, drawerno, NULL);
    const char *cmd = (*e)->GetStringUTFChars(e, command, NULL);
    int n = atoi(no);
    char saved[DRAWERS + 1];
    if (device_read(STATE, saved, sizeof saved) == DRAWERS) memcpy(state, saved, DRAWERS);

    if (strcmp(cmd, "1") == 0) {
        if (n >= 0 && n < DRAWERS) {
            state[n] = '1';
            device_write(STATE, state);
            snprintf(reply, sizeof reply, "Drawer %d Open success", n);
        } else {
            snprintf(reply, sizeof reply, "Drawer %d not found", n);
        }
    } else if (strcmp(cmd, "0") == 0) {
        size_t len = 0;
        for (int i = 0; i < DRAWERS; i++)
            len += snprintf(reply + len, sizeof reply - len, "%sDrawer %d is %s", i ? ", " : "", i,
                            state[i] == '1' ? "Open" : "Close");
    } else {
        snprintf(reply, sizeof reply, "Unknown command %s", cmd);
    }
    (*e)->ReleaseStringUTFChars(e, drawerno, no);
    (*e)->ReleaseStringUTFChars(e, command, cmd);
    return (*e)->NewStringUTF(e, reply);
}
