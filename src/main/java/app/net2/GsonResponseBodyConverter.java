package app.net2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.net.ResultException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads the server envelope {"code", "msg", "data"}: a non-success code throws ResultException
 * carrying the raw JSON; otherwise a BaseModel target gets the whole envelope and any other target
 * is parsed from "data". A method marked with ResponseFlag (flagged) is parsed whole, without the
 * envelope. A blank body gives "" for String targets and null otherwise.
 */
public final class GsonResponseBodyConverter implements Converter<ResponseBody, Object> {
    public final Gson gson;
    public final TypeAdapter adapter;
    public final Type type;
    public final boolean flagged;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter adapter, Type type, boolean flagged) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
        this.flagged = flagged;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            String response = value.string();
            if (response.trim().isEmpty()) {
                return type == String.class ? "" : null;
            }
            if (flagged) {
                return adapter.fromJson(response);
            }
            BaseModel envelope = gson.fromJson(response, BaseModel.class);
            if (envelope == null) {
                throw new IOException("Failed to parse base response structure");
            }
            if (!envelope.isSuccess()) {
                throw new ResultException(response);
            }
            if (isBaseModelType()) {
                return adapter.fromJson(response);
            }
            return adapter.fromJson(envelope.getDataJSON());
        } catch (JsonSyntaxException e) {
            throw new IOException("Failed to parse business data: " + e.getMessage(), e);
        } finally {
            value.close();
        }
    }

    private boolean isBaseModelType() {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw instanceof Class && BaseModel.class.isAssignableFrom((Class<?>) raw);
    }
}
