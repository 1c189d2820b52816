/*
 * Maps an input by the kind set at construction: kind 3 passes a ql to the static x method of b_2,
 * and any other kind encodes a Report with Encoders.encoder and returns the text as UTF-8 bytes.
 */
package app.ui.listeners;

import com.applovin.impl.ql;

import java.nio.charset.Charset;

import conversion.Converter;
import encoding.Encoders;
import mapping.Mapper;
import reports.Report;

public final class ResultMapper implements Mapper, Converter {
    public static final ResultMapper adResultMapper = new ResultMapper(3);
    public static final ResultMapper utf8BytesMapper = new ResultMapper(4);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 3:
                return com.applovin.impl.sdk.ad.b_2.x((ql) input);
            default:
                {
                    Report record = (Report) input;
                    return Encoders.encoder.encode(record).getBytes(Charset.forName("UTF-8"));
                }
        }
    }
}
