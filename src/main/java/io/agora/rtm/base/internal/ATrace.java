/*
 * Wraps android.os.Trace to mark trace sections and counters, with every call gated on the
 * compile-time flag ENABLE_TRACE and extra logging behind VERBOSE_LOG. Sections go straight to
 * Trace.beginSection and Trace.endSection, so calls must be paired on the same thread. Counters go
 * through a reflected, non-public Trace.traceCounter method that is looked up once and cached; a
 * reflection failure sets a flag that turns later counter calls into no-ops.
 */
package io.agora.rtm.base.internal;

import android.annotation.SuppressLint;
import android.os.Trace;
import android.util.Log;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ATrace, wrapper for systrace
 **/
public class ATrace {
    private static final String TAG = "ATrace";

    public static final boolean ENABLE_TRACE = false;
    private static final long TRACE_TAG_APP = 1L << 12;
    /**
     * Set on the first successful lookup and reused after that; stays null if the lookup throws.
     */
    @Nullable
    private static Method traceCounterMethod;
    /**
     * Never cleared once set, so one failure disables counters for as long as this class stays
     * loaded.
     */
    private static boolean traceCounterMethodFailed;
    public static final boolean VERBOSE_LOG = false;

    public static void beginSection(String sectionName) {

        if(ENABLE_TRACE) {
            Trace.beginSection(sectionName);

            if(VERBOSE_LOG) {
                Log.v(TAG, "startSection " + sectionName);
            }
        }
    }

    public static void endSection() {
        if(ENABLE_TRACE) {
            Trace.endSection();

            if(VERBOSE_LOG) {
                Log.v(TAG, "endSection ");
            }
        }
    }

    @SuppressLint("PrivateApi")
    public static void traceCounter(String name, int value) {
        if(ENABLE_TRACE)
        {
            if (traceCounterMethodFailed) {
                return;
            }
            try {
                if(traceCounterMethod == null) {
                    traceCounterMethod =
                            Trace.class.getDeclaredMethod("traceCounter", long.class, String.class, int.class);
                    // getDeclaredMethod can return a non-public method, and setAccessible lets
                    // invoke call it without an IllegalAccessException.
                    traceCounterMethod.setAccessible(true);
                }

                traceCounterMethod.invoke(null /* static */, TRACE_TAG_APP, name, value);
            }
            catch (IllegalAccessException e) {
                traceCounterMethodFailed = true;
            }
            catch (InvocationTargetException e) {
                traceCounterMethodFailed = true;
            }
            catch (NoSuchMethodException e) {
                traceCounterMethodFailed = true;
            }
        }

        // This check is outside the ENABLE_TRACE block, so with VERBOSE_LOG on it logs even when
        // tracing is off.
        if(VERBOSE_LOG) {
            Log.v(TAG, "traceCounter " + name + "(int) " + value + " Failed=" + traceCounterMethodFailed);
        }
    }
}
