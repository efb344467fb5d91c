/*
 * One-argument callback that ignores its byte array and forwards a stored request, response and
 * byte result to a captured block.
 */
package app.network;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdlingByteArrayAction extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $block;
    public final Result<byte[], FuelError> $continuation;
    public final Response $context;
    public final Request $request;

    public IdlingByteArrayAction(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> function3, Request apiRequest, Response httpResponse, Result<byte[], ? extends FuelError> apiResult) {
        super(1);
        this.$block = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (Result<byte[], FuelError>) apiResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument has to be a non-null byte array. If it is not, the cast or the null check
        // throws before the block runs, and its contents are never read.
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        this.$block.invoke(this.$request, this.$context, this.$continuation);
        return Unit.INSTANCE;
    }
}
