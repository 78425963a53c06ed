/*
 * Stand-in for the JFTD2XXX device library (004_jpos, model 15D1): an FTDI chip in bit-bang mode.
 * Driving the low two output bits (the solenoid lines) opens the drawer; bit 0x04 of the pins reads
 * the sense line, shut from outside by writing 0 to $POS_DEVICE_DIR/JFTD2XXX.drawer.
 */
#include <jni.h>
#include "device_state.h"

#define STATE "JFTD2XXX.drawer"
static jchar outputs = '0';

JNIEXPORT jboolean JNICALL Java_com_brivetor_jpos_JFTD2XXX_init(JNIEnv *e, jobject o) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL Java_com_brivetor_jpos_JFTD2XXX_uninit(JNIEnv *e, jobject o) { return JNI_TRUE; }
JNIEXPORT void JNICALL Java_com_brivetor_jpos_JFTD2XXX_set_1bit_1mode(JNIEnv *e, jobject o, jchar bits, jchar on_off) {
    if ((bits & 0x03) && !(outputs & 0x03)) drawer_set_open(STATE, 1);
    outputs = bits;
}
JNIEXPORT jchar JNICALL Java_com_brivetor_jpos_JFTD2XXX_get_1bit_1mode(JNIEnv *e, jobject o) {
    return (outputs & ~0x04) | (drawer_is_open(STATE) ? 0x04 : 0);
}
