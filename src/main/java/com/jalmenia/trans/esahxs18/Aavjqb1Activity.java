/*
 * An Activity whose onCreate only sets a layout; none of its other methods is called from onCreate
 * or from each other, and no fields link them. The Date getters each return a new Date for the
 * current instant. The clock methods compare repeated System.currentTimeMillis reads and print the
 * result to System.out. The rethrow methods always end by throwing an unchecked RuntimeException.
 * The loop methods count to ten and do nothing else. The static print methods ignore their
 * argument and print a fixed line.
 */
package com.jalmenia.trans.esahxs18;

import android.app.Activity;
import android.os.Bundle;

import com.jalmenia.trans.R;

import java.util.Date;

public class Aavjqb1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets only the content view; no listeners, views or state are set up after it.
        setContentView(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_esahxs18_activity_aavjqb1);
    }

    Date getCreationDate() {
        // Each call creates a new Date for the moment of the call, so two getters called one after
        // the other can differ by a few milliseconds. All getters of this shape behave the same
        // whatever their name says.
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }

    Date getBuildDate() {
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    Date getTimestampDate() {
        return new Date();
    }

    Date getTimeDate() {
        return new Date();
    }

    Date getLocalDate() {
        return new Date();
    }


    Date getNowDate() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    void verifyClockSkew() {
        // Reads the clock up to three times. Example: the first read is 1000 and the second is
        // also 1000, so the first branch is skipped. The third read then gives 1001, so the
        // equality check fails and "moving forward" is printed, even though the first two reads
        // were equal.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        // Same three-read comparison and output as verifyClockSkew; only the local variable name
        // differs.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // Identical logic to verifyClockSkew; the printed line depends on how fast the clock
        // advances between reads.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMonotonic() {
        // Same as verifyClockSkew; the first branch fires only if the wall clock is set backwards
        // between the reads.
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockChange() {
        // Same comparison as the methods above; output goes to standard output, not to the Android
        // log API.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockOrder() {
        // Same three-read comparison as verifyClockSkew.
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFlow() {
        // Same three-read comparison as verifyClockSkew.
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockState() {
        // Same three-read comparison as verifyClockSkew.
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Date helpers
    Date getSyncDate() {
        return new Date();
    }

    Date getStartDate() {
        // Returns the current instant, like the other Date getters.
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    Date getReleaseDate() {
        return new Date();
    }

    // Exception handlers rethrowing generic checked exceptions as runtime
    void rethrowException() {
        // The try block always throws, so the catch block always runs and the method never returns
        // normally. Callers get a RuntimeException whose getCause is an Exception with the message
        // "Failed", and they do not need to declare a checked exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowError() {
        // Same behaviour as rethrowException: it always throws a RuntimeException wrapping
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void rethrowPropagated() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void rethrowOnFailure() {
        // Same unconditional throw-and-wrap; only the catch variable name differs.
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception fatal) {
            throw new RuntimeException(fatal);
        }
    }

    void rethrowAsUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception blow) {
            throw new RuntimeException(blow);
        }
    }

    void rethrowWithCause() {
        // Same unconditional throw-and-wrap.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception retryEx) {
            throw new RuntimeException(retryEx);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void rethrowFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void rethrowCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void rethrowSilently() {
        // Despite the name, this still throws to the caller; nothing is swallowed.
        try {
            throw new Exception("Failed");
        } catch (Exception silent) {
            throw new RuntimeException(silent);
        }
    }

    void rethrowNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception nested) {
            throw new RuntimeException(nested);
        }
    }

    void rethrowGeneric() {
        // Same unconditional throw-and-wrap as the others in this group.
        try {
            throw new Exception("Failed");
        } catch (Exception generic) {
            throw new RuntimeException(generic);
        }
    }

    // Empty loops
    void delayLoop() {
        // Runs with i from 0 to 9 and an empty body, so the method has no visible effect and
        // returns no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTen() {
        // Same ten-iteration empty loop; it does not sleep or yield, so it waits no measurable
        // time.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runSpinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        // Same ten-iteration empty loop as delayLoop.
        for (int i = 0; i < 10; i++) {
        }
    }

    // Intro-style print helpers
    public static void printIntro(String[] argv) {
        // argv is never read, so any array, or null, gives the same output: "Hello" followed by a
        // line break.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] argv) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] argv) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] argv) {
        // Same fixed output as printIntro; argv is ignored.
        System.out.println("Hello");
    }
}
