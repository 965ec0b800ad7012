package api2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.f0;

import o.h_2;
import o.u;

/**
 * 响应体为空时返回null，否则交给下一个转换器处理
 */
public class NullOnEmptyConverterFactory extends h_2.a {
    @Override
    public h_2<f0, ?> d(Type type, Annotation[] annotations, u retrofit) {
        // Resolved once, when the converter is created, and reused for every body.
        final h_2<f0, ?> delegate = retrofit.f(this, type, annotations);
        return new h_2<f0, Object>() {
            @Override
            public Object a(f0 body) throws IOException {
                // A zero length returns null without calling the delegate. Any other length,
                // including a negative one, goes to the delegate.
                if (body.contentLength() == 0) return null;
                return delegate.a(body);
            }
        };
    }
}
