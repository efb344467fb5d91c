/*
 * Turns the answer to the person-existence request into three values for an (exists, code,
 * hasPassword) callback. The HTTP library calls invoke with the request, response and result.
 * component1 is the parsed JSON on success and null on failure, so the null check picks the
 * branch. Missing keys fall back to false and 0 through optBoolean and optInt instead of throwing.
 */
package app.crm;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the Izio answer to VerificarPessoaExiste and hands the login screen whether the CPF is
 * known, the answer's code and whether the person already has a password.
 */
public final class PersonResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {
    /**
     * Kept as a plain three-argument function; invoke ignores whatever it returns.
     */
    public final Function3<Boolean, Integer, Boolean, Object> callback;

    public PersonResultCallback(Function3<? super Boolean, ? super Integer, ? super Boolean, ?> callback) {
        // Arity 3 matches the Function3 this lambda implements.
        super(3);
        this.callback = (Function3<Boolean, Integer, Boolean, Object>) callback;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<FuelJson, FuelError> result) {
        FuelJson json = result.component1();
        // A failed call counts as an unknown CPF, which leads to sign-up, with the HTTP status as
        // the code.
        if (json == null) {
            this.callback.invoke(Boolean.FALSE, response.getStatusCode(), Boolean.FALSE);
            return Unit.INSTANCE;
        }
        JSONObject body = json.obj();
        // For example, a body {"flg_existe":true,"cod_retorno":1} with no flg_possui_senha gives
        // (true, 1, false).
        this.callback.invoke(body.optBoolean("flg_existe", false), body.optInt("cod_retorno", 0),
                body.optBoolean("flg_possui_senha", false));
        return Unit.INSTANCE;
    }
}
