/*
 * Turns serialized bytes into raw bytes in two timed steps. It first runs a CodecRequest under
 * OutcomeFactory.runWithTimeout. If the resulting CodecPayload is marked compressed, it then runs
 * a BytesEncoder over the payload bytes in the same way. Every decode call shares the adapter's
 * single CodecState. An interrupt from the first step is rethrown, and any other failure at either
 * step ends in an empty array.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class CodecAdapter implements ByteCodec {

    public final ClockSource clockSource;
    public final CodecState state;

    public CodecAdapter(final ClockSource clockSource) {
        this.clockSource = clockSource;
        this.state = new CodecState();
    }

    @Override
    public final byte[] encode(final byte[] bytes) {
        throw new NotImplementedError(null, 1, null);
    }

    @Override
    public final byte[] decode(byte[] serialized) {
        final CodecState requestState = this.state;
        // An interrupted request is rethrown at this point, and any other failure continues on as
        // a Failure.
        final Outcome encoded = OutcomeUtils.rethrowIfInterrupted(OutcomeFactory.runWithTimeout(new CodecRequest(serialized, requestState)));
        final Outcome decodedOutcome;
        if (encoded instanceof Success) {
            final Success successOutcome = (Success) encoded;
            final CodecPayload payload = (CodecPayload) successOutcome.value;
            // An uncompressed payload is returned as it is, and only a compressed one goes through
            // the second timed step.
            if (!payload.compressed) {
                decodedOutcome = new Success(payload.bytes);
            } else {
                final ClockSource clockSource = this.clockSource;
                final byte[] payloadBytes = payload.bytes;
                decodedOutcome = OutcomeFactory.runWithTimeout(new BytesEncoder(payloadBytes));
            }
        } else if (encoded instanceof Failure) {
            decodedOutcome = encoded;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        final byte[] result;
        if (decodedOutcome instanceof Success) {
            result = (byte[]) ((Success) decodedOutcome).value;
        } else {
            if (!(decodedOutcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            final Failure failureOutcome = (Failure) decodedOutcome;
            final Throwable decodeError = failureOutcome.error;
            // A failure from either step returns a zero-length array and never null, so callers
            // cannot tell an empty result from a failed one.
            result = new byte[0];
        }
        return result;
    }
}
