/*
 * Stand-in devices, shared helper: a device's outside state (a drawer's sense line, a fed swipe
 * or label) lives in a small file under $POS_DEVICE_DIR (default /tmp), so that a test or a person
 * can flip it while the program runs, as a hand would shut a real drawer.
 */
#ifndef DEVICE_STATE_H
#define DEVICE_STATE_H
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static inline void device_path(const char *name, char *buf, size_t len) {
    const char *dir = getenv("POS_DEVICE_DIR");
    snprintf(buf, len, "%s/%s", dir && *dir ? dir : "/tmp", name);
}

/* reads up to len-1 bytes of the named state file; returns the count, 0 when it is absent */
static inline size_t device_read(const char *name, char *buf, size_t len) {
    char path[512];
    device_path(name, path, sizeof path);
    FILE *f = fopen(path, "r");
    size_t n = 0;
    if (f) { n = fread(buf, 1, len - 1, f); fclose(f); }
    buf[n] = 0;
    return n;
}

static inline void device_write(const char *name, const char *text) {
    char path[512];
    device_path(name, path, sizeof path);
    FILE *f = fopen(path, "w");
    if (f) { fputs(text, f); fclose(f); }
}

/* a drawer's sense line: "1" open, anything else closed */
static inline int drawer_is_open(const char *name) {
    char c[2];
    return device_read(name, c, sizeof c) && c[0] == '1';
}

static inline void drawer_set_open(const char *name, int open) { device_write(name, open ? "1" : "0"); }
#endif
