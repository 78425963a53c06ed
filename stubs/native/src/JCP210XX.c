/*
 * Stand-in for the JCP210XX device library (004_jpos, USB expansion module): the GPIO latch of a
 * CP210x. Pulling GPIO 1 or 2 low opens the drawer; bit 0 of the port reads the sense line, shut
 * from outside by writing 0 to $POS_DEVICE_DIR/JCP210XX.drawer.
 */
#include <jni.h>
#include "device_state.h"

#define STATE "JCP210XX.drawer"
static jshort latch = 0x0006;           /* both control lines idle high */

JNIEXPORT jboolean JNICALL Java_com_brivetor_jpos_JCP210XX_init(JNIEnv *e, jobject o) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL Java_com_brivetor_jpos_JCP210XX_uninit(JNIEnv *e, jobject o) { return JNI_TRUE; }
JNIEXPORT void JNICALL Java_com_brivetor_jpos_JCP210XX_writePortWORD(JNIEnv *e, jobject o, jshort mask, jshort value) {
    jshort next = (latch & ~mask) | (value & mask);
    if ((latch & 0x0006 & ~next)) drawer_set_open(STATE, 1);
    latch = next;
}
JNIEXPORT jshort JNICALL Java_com_brivetor_jpos_JCP210XX_readPortWORD(JNIEnv *e, jobject o) {
    return (latch & ~1) | (drawer_is_open(STATE) ? 1 : 0);
}
