/*
 * getGengine: the position engine behind BubblyBoy's native methods (JNI).
 *
 * It holds the boy's position px, py in pixels and moves it by one game tick
 * (0.033 s, BubblyBoy's dt) on each getGenginePos call. force is a speed in
 * pixels per second; BubblyBoy ramps and caps it itself. py counts upward
 * from the ground, like Bgstrip's y. One position per process: the game has
 * one BubblyBoy at a time and reset() puts it back with setPx(0) and setPy(0).
 */
#include <jni.h>
#include <math.h>

#define DT 0.033
#define PI 3.14159265358979323846

static double px;		/* distance run */
static double ground;		/* height of the ground under the boy */
static double jump;		/* height of the boy above the ground, never below 0 */
static double speed;		/* forward speed at the end of the last forward move */
static double vy;		/* vertical speed at the end of the last up or down move */
static int inair;		/* an up or down move came after the last forward move */

/*
 * Distance covered in one tick ending at speed v1. Speeding up (MODE 1) and
 * slowing (MODE 2) change the speed evenly from v0 over the tick; steady
 * (MODE 3) keeps v1 for the whole tick.
 */
static double tickstep(int mode, double v0, double v1)
{
	if (mode == 1 || mode == 2)
		return (v0 + v1) / 2 * DT;
	return v1 * DT;
}

JNIEXPORT jfloat JNICALL
Java_syvilin_bubblyboyrun_BubblyBoy_getPx(JNIEnv *env, jobject obj)
{
	(void)env; (void)obj;
	return (jfloat)px;
}

JNIEXPORT jfloat JNICALL
Java_syvilin_bubblyboyrun_BubblyBoy_getPy(JNIEnv *env, jobject obj)
{
	(void)env; (void)obj;
	return (jfloat)(ground + jump);
}

/* Placing the boy starts him from rest. */
JNIEXPORT void JNICALL
Java_syvilin_bubblyboyrun_BubblyBoy_setPx(JNIEnv *env, jobject obj, jfloat val)
{
	(void)env; (void)obj;
	px = val;
	speed = 0;
}

JNIEXPORT void JNICALL
Java_syvilin_bubblyboyrun_BubblyBoy_setPy(JNIEnv *env, jobject obj, jfloat val)
{
	(void)env; (void)obj;
	ground = val;
	jump = 0;
	vy = 0;
	inair = 0;
}

/*
 * dir 3 (up) and dir 4 (down) change only the height, by the vertical part
 * of force at angle AOD; BubblyBoy calls them after the forward move of the
 * tick, for as long as a jump rises or falls. Any other dir (the game passes
 * 1) runs forward along AOD. A forward move with no up or down move since
 * the previous one means the jump is over, so the boy is back on the ground.
 */
JNIEXPORT void JNICALL
Java_syvilin_bubblyboyrun_BubblyBoy_getGenginePos(JNIEnv *env, jobject obj,
		jint MODE, jfloat force, jfloat AOD, jint dir)
{
	double a = AOD * PI / 180;
	double f = force > 0 ? force : 0;
	double v, d;

	(void)env; (void)obj;
	if (dir == 3 || dir == 4) {
		v = (dir == 3 ? f : -f) * sin(a);
		jump += tickstep(MODE, vy, v);
		vy = v;
		inair = 1;
		if (jump < 0) {
			jump = 0;
			vy = 0;
		}
	} else {
		if (!inair) {
			jump = 0;
			vy = 0;
		}
		inair = 0;
		d = tickstep(MODE, speed, f);
		speed = f;
		px += d * cos(a);
		ground += d * sin(a);
	}
}
