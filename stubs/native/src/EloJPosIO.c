/*
 * Stand-in for the EloJPosIO device library (004_jpos): port I/O, PCI configuration and memory
 * mapped registers of the Elo boards, kept as an in-memory register map. No device is touched.
 * The drawer wired to the board opens when its control line is driven to its active level and is
 * shut from outside by writing 0 to $POS_DEVICE_DIR/EloJPosIO.drawer; every status read shows it.
 */
#include <jni.h>
#include <stdint.h>
#include "device_state.h"

#define STATE "EloJPosIO.drawer"
enum { BYTE_PORT, LONG_PORT, MMIO };
#define GPIO_BASE 0x500                 /* what the LPC bridge reports at config 0x48 */

/* the board's wiring: which register bits sense the drawer and which drive it */
typedef struct { int space; uint32_t addr; uint32_t bit; int level; } line_t;
static const line_t sense[] = {
    { BYTE_PORT, 0x082B, 0x20, 1 },               /* 15A1 */
    { BYTE_PORT, 0x0A01, 0x08, 1 },               /* PayPoint WP800 */
    { LONG_PORT, GPIO_BASE + 0x38, 0x02, 0 },     /* 15A2: set means closed */
    { LONG_PORT, GPIO_BASE + 0x0C, 1u << 22, 1 }, /* 17B3 SC14 pin 22 */
    { LONG_PORT, GPIO_BASE + 0x0C, 1u << 1, 1 },  /* X-Series SA20 pin 1 */
    { MMIO, 0xFED0C338, 0x01, 1 },                /* E-Series */
};
static const line_t control[] = {               /* level = the active level of the pulse */
    { BYTE_PORT, 0x048F, 0x08, 0 },               /* 15A1 */
    { BYTE_PORT, 0x0A03, 0x01, 0 },               /* PayPoint WP800 */
    { LONG_PORT, GPIO_BASE + 0x0F, 0x02, 0 },     /* 15A2 */
    { LONG_PORT, GPIO_BASE + 0x0C, 1u << 26, 1 }, /* 17B3 SC14 pins 26, 28 */
    { LONG_PORT, GPIO_BASE + 0x0C, 1u << 28, 1 },
    { LONG_PORT, GPIO_BASE + 0x38, 1u << 4, 0 },  /* X-Series SA20 pins 36, 37 */
    { LONG_PORT, GPIO_BASE + 0x38, 1u << 5, 0 },
    { MMIO, 0xFED0C398, 0x01, 0 },                /* E-Series drawer 1 and 2 */
    { MMIO, 0xFED0C308, 0x01, 0 },
};
#define COUNT(a) (sizeof a / sizeof a[0])

typedef struct { int space; uint32_t addr; uint32_t value; } reg_t;
static reg_t regs[256];
static int nregs;
static uint32_t pci_address;

static reg_t *reg(int space, uint32_t addr) {
    for (int i = 0; i < nregs; i++)
        if (regs[i].space == space && regs[i].addr == addr) return &regs[i];
    if (nregs == COUNT(regs)) return &regs[0];
    regs[nregs] = (reg_t){ space, addr, 0 };
    return &regs[nregs++];
}

static void preset(int space, uint32_t addr, uint32_t value) { reg(space, addr)->value = value; }

static uint32_t pci_config(uint32_t address) {
    switch (address) {
    case 0x8000F800: return 0x8086;             /* bus 0 device 31: Intel */
    case 0x8000F848: return GPIO_BASE | 1;      /* GPIO base, I/O space */
    default: return 0;
    }
}

static uint32_t read_reg(int space, uint32_t addr) {
    if (space == LONG_PORT && addr == 0x0CFC) return pci_config(pci_address);
    uint32_t v = reg(space, addr)->value;
    int open = drawer_is_open(STATE);
    for (size_t i = 0; i < COUNT(sense); i++)
        if (sense[i].space == space && sense[i].addr == addr)
            v = (open == sense[i].level) ? (v | sense[i].bit) : (v & ~sense[i].bit);
    return v;
}

static void write_reg(int space, uint32_t addr, uint32_t v) {
    if (space == LONG_PORT && addr == 0x0CF8) { pci_address = v; return; }
    reg_t *r = reg(space, addr);
    for (size_t i = 0; i < COUNT(control); i++) {
        const line_t *c = &control[i];
        uint32_t active = c->level ? c->bit : 0;
        if (c->space == space && c->addr == addr && (r->value & c->bit) != active && (v & c->bit) == active)
            drawer_set_open(STATE, 1);
    }
    r->value = v;
}

JNIEXPORT jboolean JNICALL Java_com_brivetor_jpos_EloJPosIO_init(JNIEnv *e, jobject o) {
    if (nregs == 0) {
        /* GPIO use-select and input-select as the board's firmware leaves them */
        preset(LONG_PORT, GPIO_BASE + 0x00, (1u << 1) | (1u << 22) | (1u << 26) | (1u << 28));
        preset(LONG_PORT, GPIO_BASE + 0x04, (1u << 1) | (1u << 22));
        preset(LONG_PORT, GPIO_BASE + 0x30, (1u << 4) | (1u << 5));
        /* active-low control lines idle high */
        for (size_t i = 0; i < COUNT(control); i++)
            if (!control[i].level) reg(control[i].space, control[i].addr)->value |= control[i].bit;
    }
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL Java_com_brivetor_jpos_EloJPosIO_uninit(JNIEnv *e, jobject o) { return JNI_TRUE; }
JNIEXPORT jbyte JNICALL Java_com_brivetor_jpos_EloJPosIO_inport_1byte(JNIEnv *e, jobject o, jshort port) {
    return (jbyte) read_reg(BYTE_PORT, (uint16_t) port);
}
JNIEXPORT void JNICALL Java_com_brivetor_jpos_EloJPosIO_outport_1byte(JNIEnv *e, jobject o, jshort port, jbyte v) {
    write_reg(BYTE_PORT, (uint16_t) port, (uint8_t) v);
}
JNIEXPORT jlong JNICALL Java_com_brivetor_jpos_EloJPosIO_inport_1long(JNIEnv *e, jobject o, jlong port) {
    return read_reg(LONG_PORT, (uint32_t) port);
}
JNIEXPORT void JNICALL Java_com_brivetor_jpos_EloJPosIO_outport_1long(JNIEnv *e, jobject o, jlong port, jlong v) {
    write_reg(LONG_PORT, (uint32_t) port, (uint32_t) v);
}
JNIEXPORT jlong JNICALL Java_com_brivetor_jpos_EloJPosIO_read_1register_1long(JNIEnv *e, jobject o, jlong addr) {
    return read_reg(MMIO, (uint32_t) addr);
}
JNIEXPORT void JNICALL Java_com_brivetor_jpos_EloJPosIO_write_1register_1long(JNIEnv *e, jobject o, jlong addr, jlong v) {
    write_reg(MMIO, (uint32_t) addr, (uint32_t) v);
}
