/*
 * Stand-in for the ScannerJni device library (010_scanner): a scanner with no hardware. Labels are
 * fed by appending lines "<ScanDataType> <label>" to $POS_DEVICE_DIR/ScannerJni.labels; while the
 * scanner is enabled each such line is one scan, read in order (any other line is skipped).
 * Property indexes as in ScannerImpl.
 */
#include <jni.h>
#include <ctype.h>
#include "device_state.h"

#define LABELS "ScannerJni.labels"
static int enabled, decode;
static char data[256];                  /* the scan being handed over */
static int type;

/* the pending scans, as fed; *first is set to the first line's end */
static size_t pending(char *buf, size_t len, char **first) {
    size_t n = device_read(LABELS, buf, len);
    *first = n ? strchr(buf, '\n') : NULL;
    return n;
}

/* a fed line from start to its end is a scan when it reads "<ScanDataType> <label>"; others are skipped */
static int is_scan(const char *start, const char *end) {
    const char *p = start;
    while (p < end && isdigit((unsigned char) *p)) p++;
    return p > start && p + 1 < end && *p == ' ';
}

static jbyteArray bytes(JNIEnv *e, const char *s, size_t n) {
    jbyteArray a = (*e)->NewByteArray(e, (jsize) n);
    (*e)->SetByteArrayRegion(e, a, 0, (jsize) n, (const jbyte *) s);
    return a;
}

JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_Open(JNIEnv *e, jobject o, jint scanner, jint comm, jint port, jint mode) {
    enabled = 0; decode = 0; data[0] = 0; type = 0;
    return 0;
}
JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_LoadAddOn(JNIEnv *e, jobject o, jstring info, jstring func,
        jint mask, jint latch, jint after, jint sleep, jint suffix) { return 0; }
JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_Close(JNIEnv *e, jobject o) { enabled = 0; return 0; }
JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_ClaimDevice(JNIEnv *e, jobject o, jint timeout) { return 0; }
JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_ReleaseDevice(JNIEnv *e, jobject o) { return 0; }
JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_ClearInput(JNIEnv *e, jobject o) {
    device_write(LABELS, "");
    data[0] = 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_GetPropertyNumber(JNIEnv *e, jobject o, jint index) {
    char buf[8192], *line;
    switch (index) {
    case 3: return enabled;
    case 12:                            /* DataCount: the complete lines waiting */
        if (!enabled) return 0;
        int count = 0;
        char *start = buf;
        pending(buf, sizeof buf, &line);
        for (; line; start = line + 1, line = strchr(start, '\n')) count += is_scan(start, line);
        return count;
    case 10001: return decode;
    case 10002: return decode ? type : 0;   /* ScanDataType, SCAN_SDT_UNKNOWN when not decoded */
    default: return 0;
    }
}

JNIEXPORT jint JNICALL Java_com_rallelia_scanner_ScannerJni_SetPropertyNumber(JNIEnv *e, jobject o, jint index, jint value) {
    char buf[8192], *line;
    switch (index) {
    case 2:                             /* DataEventEnabled: the next scan moves into ScanData */
        if (value && pending(buf, sizeof buf, &line) && line) {
            char *start = buf;
            while (line && !is_scan(start, line)) { start = line + 1; line = strchr(start, '\n'); }
            if (!line) break;
            *line = 0;
            type = atoi(start);
            snprintf(data, sizeof data, "%s", strchr(start, ' ') + 1);
            device_write(LABELS, line + 1);
        }
        break;
    case 3: enabled = value; break;
    case 10001: decode = value; break;
    }
    return 0;
}

JNIEXPORT jbyteArray JNICALL Java_com_rallelia_scanner_ScannerJni_GetPropertyString(JNIEnv *e, jobject o, jint index) {
    if (index == 1010001) return bytes(e, data, strlen(data));                      /* ScanData */
    if (index == 1010002 && decode) return bytes(e, data, strlen(data));            /* ScanDataLabel */
    return bytes(e, "", 0);
}
