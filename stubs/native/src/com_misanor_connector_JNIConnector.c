/*
 * Stand-in for the card reader's connector library (007_misanor), loaded by JNIConnector from
 * /usr/local/lib/com_misanor_connector_JNIConnector.so. No reader is touched: it answers the
 * reader's commands from settings and hands out the swipes it is fed, all under $POS_DEVICE_DIR:
 *   JNIConnector.settings  "firmware=1.68 level=2 encryption=0 format=0" (these are the defaults;
 *                          encryption 0 none, 1 TDES, 2 AES; format 0 original, 1 enhanced)
 *   JNIConnector.challenge the 26 bytes (hex) that the authentication request returns: the key
 *                          serial number and the encrypted challenge
 *   JNIConnector.swipes    one read per line, in hex, taken in order while the reader is enabled
 *   JNIConnector.sent      every command written to the reader, one hex line each (appended)
 * A read with nothing to hand back returns 0 within 100 ms, so the service can stop its reader.
 */
#include <jni.h>
#include <unistd.h>
#include "device_state.h"

static unsigned char reply[1024];
static int reply_len, enabled;

static void settings(char *firmware, size_t len, int *level, int *encryption, int *format) {
    char text[256];
    snprintf(firmware, len, "1.68");
    *level = 2; *encryption = 0; *format = 0;
    if (!device_read("JNIConnector.settings", text, sizeof text)) return;
    char *p;
    if ((p = strstr(text, "firmware="))) sscanf(p + 9, "%31s", firmware);
    if ((p = strstr(text, "level="))) *level = atoi(p + 6);
    if ((p = strstr(text, "encryption="))) *encryption = atoi(p + 11);
    if ((p = strstr(text, "format="))) *format = atoi(p + 7);
}

/* hex text to bytes; returns the count */
static int unhex(const char *text, unsigned char *out, int max) {
    int n = 0;
    unsigned int byte;
    while (n < max && sscanf(text, " %2x", &byte) == 1) {
        out[n++] = (unsigned char) byte;
        while (*text == ' ') text++;
        text += 2;
    }
    return n;
}

/* frames data as an answer: ACK, STX, data, ETX, LRC */
static void answer(const unsigned char *data, int len) {
    unsigned char lrc = 0x02;
    reply[0] = 0x06; reply[1] = 0x02;
    for (int i = 0; i < len; i++) { reply[2 + i] = data[i]; lrc ^= data[i]; }
    reply[2 + len] = 0x03;
    reply[3 + len] = lrc ^ 0x03;
    reply_len = len + 4;
}

static void record(const unsigned char *cmd, int len) {
    char path[512], line[4096];
    int n = 0;
    for (int i = 0; i < len && n < (int) sizeof line - 4; i++) n += sprintf(line + n, "%02X", cmd[i]);
    line[n++] = '\n'; line[n] = 0;
    device_path("JNIConnector.sent", path, sizeof path);
    FILE *f = fopen(path, "a");
    if (f) { fputs(line, f); fclose(f); }
}

JNIEXPORT jboolean JNICALL Java_com_misanor_connector_JNIConnector_OpenDevice(JNIEnv *e, jobject o, jint vid, jint pid) {
    reply_len = 0; enabled = 0;
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL Java_com_misanor_connector_JNIConnector_OpenDevicetemp(JNIEnv *e, jobject o, jbyteArray name) {
    reply_len = 0; enabled = 0;
    return JNI_TRUE;
}
JNIEXPORT void JNICALL Java_com_misanor_connector_JNIConnector_CloseDevice(JNIEnv *e, jobject o) { enabled = 0; }
JNIEXPORT jboolean JNICALL Java_com_misanor_connector_JNIConnector_SetDeviceEnabled(JNIEnv *e, jobject o, jboolean b) {
    enabled = b;
    return JNI_TRUE;
}
JNIEXPORT void JNICALL Java_com_misanor_connector_JNIConnector_SetEncryptionj(JNIEnv *e, jobject o, jint level, jint format) {}

JNIEXPORT jint JNICALL Java_com_misanor_connector_JNIConnector_WriteCMD(JNIEnv *e, jobject o, jbyteArray buf, jint time) {
    jsize len = (*e)->GetArrayLength(e, buf);
    unsigned char cmd[1024];
    if (len > (jsize) sizeof cmd) len = sizeof cmd;
    (*e)->GetByteArrayRegion(e, buf, 0, len, (jbyte *) cmd);
    record(cmd, len);
    char firmware[32], text[128];
    int level, encryption, format;
    settings(firmware, sizeof firmware, &level, &encryption, &format);
    if (len >= 3 && cmd[0] == 0x02 && cmd[1] == 0x52 && cmd[2] == 0x22) {          /* firmware version */
        int n = snprintf(text, sizeof text, "Card Reader V%s", firmware);
        answer((unsigned char *) text, n);
    } else if (len >= 3 && cmd[0] == 0x02 && cmd[1] == 0x52 && cmd[2] == 0x1F) {   /* settings */
        unsigned char s[] = { 0x7E, 0x01, '0' + level, 0x4C, 0x01, '0' + encryption, 0x85, 0x01, '0' + format };
        answer(s, sizeof s);
    } else if (len >= 3 && cmd[0] == 0x02 && cmd[1] == 0x52 && cmd[2] == 0x80) {   /* authentication challenge */
        unsigned char challenge[26];
        device_read("JNIConnector.challenge", text, sizeof text);
        if (unhex(text, challenge, 26) == 26) answer(challenge, 26);
        else { reply[0] = 0x15; reply_len = 1; }
    } else {                                                                        /* settings, modes, replies */
        reply[0] = 0x06;
        reply_len = 1;
    }
    return len;
}

JNIEXPORT jint JNICALL Java_com_misanor_connector_JNIConnector_ReadDevice(JNIEnv *e, jobject o, jbyteArray buf, jint time) {
    jsize max = (*e)->GetArrayLength(e, buf);
    if (reply_len > 0) {
        int n = reply_len < max ? reply_len : max;
        (*e)->SetByteArrayRegion(e, buf, 0, n, (jbyte *) reply);
        reply_len = 0;
        return n;
    }
    char text[16384], *line;
    if (enabled && device_read("JNIConnector.swipes", text, sizeof text) && (line = strchr(text, '\n'))) {
        unsigned char data[8192];
        *line = 0;
        int n = unhex(text, data, max < (jsize) sizeof data ? max : (jsize) sizeof data);
        device_write("JNIConnector.swipes", line + 1);
        if (n > 0) {
            (*e)->SetByteArrayRegion(e, buf, 0, n, (jbyte *) data);
            return n;
        }
    }
    usleep((time < 100 ? (time > 0 ? time : 0) : 100) * 1000);
    return 0;
}
