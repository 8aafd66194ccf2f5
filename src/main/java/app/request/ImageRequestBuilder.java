/*
 * Collects options for an image and turns them into an ImageRequest in build, filling each unset
 * option from the defaults or a fallback. A builder starts either from a Context with options
 * unset, or from an existing request. Copying from a request keeps its lifecycle and default size
 * resolver and scale only when the context is the same object. In build, the lifecycle is found by
 * walking context wrappers, while size resolver and scale go explicit, then default, then
 * fallback. The explicitly set size resolver, scale and precision are also stored raw in
 * RequestOptions, which the copy constructor reads back.
 */
package app.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import collections.EmptyList;
import collections.MapCopies;

import java.util.List;

import kotlinx.coroutines.u_2;

import okhttp3.Headers;

import size.DisplaySizeResolver;
import size.Precision;
import size.Scale;
import size.SizeResolver;
import size.ViewSizeResolver;

import target.Target;

import transition.TransitionFactory;

public final class ImageRequestBuilder {

    public final Context context;
    /**
     * build takes from this every value the builder can't hold itself: bitmap config, transition
     * factory, RGB565 flag, cache policies and dispatchers, plus precision when unset.
     */
    public RequestDefaults defaults;

    /**
     * Second-level fallback, consulted only when scale is null. It is cleared when copying a
     * request for a different context.
     */
    public Scale defaultScale;

    public Object data;
    public Target target;
    public Precision precision;
    public final List transformations;
    public final Headers.Builder headers;
    public final java.util.LinkedHashMap tags;
    public final boolean allowConversionToBitmap;
    public final boolean allowHardware;
    public final ParametersBuilder parameters;
    /**
     * Null means build looks one up by walking the context chain.
     */
    public Lifecycle lifecycle;

    public SizeResolver sizeResolver;
    public Scale scale;

    public SizeResolver defaultSizeResolver;

    /**
     * Starts with every option unset. headers, tags and parameters stay null here, so build
     * substitutes the shared fallback headers, Tags.EMPTY and Parameters.EMPTY.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = coil.util.d_2.a;
        this.data = null;
        this.target = null;
        this.precision = null;
        this.transformations = EmptyList.INSTANCE;
        this.headers = null;
        this.tags = null;
        this.allowConversionToBitmap = true;
        this.allowHardware = true;
        this.parameters = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }

    public ImageRequest build() {
        Context context = this.context;
        Object data = this.data;
        // Missing data becomes NullData.INSTANCE, so the request never carries null data.
        if (data == null) {
            data = NullData.INSTANCE;
        }
        Target target = this.target;
        RequestDefaults defaults = this.defaults;
        Bitmap.Config locConfig = defaults.bitmapConfig;
        Precision locPrecision = this.precision;
        // Precision falls back to the defaults only when none was set explicitly.
        if (locPrecision == null) {
            locPrecision = defaults.precision;
        }
        TransitionFactory transitionFactory = defaults.transitionFactory;
        Headers.Builder headersBuilder = headers;
        Headers headers = null;
        if (headersBuilder != null) {
            headers = headersBuilder.build();
        }
        if (headers == null) {
            headers = coil.util.e_2.c;
        }
        java.util.LinkedHashMap tagsOrNull = tags;
        Tags tags = null;
        if (tagsOrNull != null) {
            tags = new Tags(coil.util.c_2.f(tagsOrNull));
        }
        if (tags == null) {
            tags = Tags.EMPTY;
        }
        boolean allowRgb565 = defaults.allowRgb565;
        CachePolicy memoryCachePolicy = defaults.memoryCachePolicy;
        CachePolicy diskCachePolicy = defaults.diskCachePolicy;
        CachePolicy networkCachePolicy = defaults.networkCachePolicy;
        u_2 interceptorDispatcher = defaults.interceptorDispatcher;
        u_2 fetcherDispatcher = defaults.fetcherDispatcher;
        u_2 decoderDispatcher = defaults.decoderDispatcher;
        u_2 transformationDispatcher = defaults.transformationDispatcher;
        Lifecycle lifecycleOrNull = this.lifecycle;
        Lifecycle lifecycle = null;
        if (lifecycleOrNull == null) {
            // Walk the context wrappers until a lifecycle owner is found.
            Object targetObj = context;
            // For example, a wrapper whose base context is a LifecycleOwner yields that owner's
            // lifecycle after one step. A chain ending in a context that is neither a wrapper nor
            // an owner yields null.
            while (true) {
                Context contextWrapper = null;
                if (targetObj instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) targetObj).getLifecycle();
                } else {
                    if (targetObj instanceof ContextWrapper) {
                        contextWrapper = ((ContextWrapper) targetObj).getBaseContext();
                        targetObj = (Object) contextWrapper;
                        continue;
                    }
                    lifecycle = null;
                }
                break;
            }
            // This fallback guarantees a non-null lifecycle: the always-resumed GlobalLifecycle.
            if (lifecycle == null) {
                lifecycle = GlobalLifecycle.INSTANCE;
            }
        } else {
            lifecycle = lifecycleOrNull;
        }
        SizeResolver sizeResolverOrDefault = this.sizeResolver;
        // Resolution order: explicit resolver, then defaultSizeResolver, then a new
        // DisplaySizeResolver for this context.
        if (sizeResolverOrDefault == null) {
            sizeResolverOrDefault = defaultSizeResolver;
            if (sizeResolverOrDefault == null) {
                sizeResolverOrDefault = new DisplaySizeResolver(context);
            }
        }
        Scale scaleOrDefault = this.scale;
        // Resolution order: explicit scale, then defaultScale, then FIT, which every fallback path
        // ends at.
        if (scaleOrDefault == null) {
            scaleOrDefault = defaultScale;
            if (scaleOrDefault == null) {
                // A view-bound size resolver also ends at FIT.
                if (this.sizeResolver instanceof ViewSizeResolver) {
                    scaleOrDefault = Scale.FIT;
                }
                scaleOrDefault = Scale.FIT;
            }
        }
        ParametersBuilder parameters = this.parameters;
        Parameters builtParameters = null;
        if (parameters != null) {
            builtParameters = new Parameters(coil.util.c_2.f(parameters.map));
        }
        if (builtParameters == null) {
            builtParameters = Parameters.EMPTY;
        }
        // RequestOptions receives the raw builder fields, nulls included, unlike the resolved
        // values passed before it. A copy made from the request therefore sees only what was set
        // explicitly.
        return new ImageRequest(
                context,
                data,
                target,
                locConfig,
                locPrecision,
                transformations,
                transitionFactory,
                headers,
                tags,
                allowConversionToBitmap,
                allowRgb565,
                false,
                allowHardware,
                memoryCachePolicy,
                diskCachePolicy,
                networkCachePolicy,
                interceptorDispatcher,
                fetcherDispatcher,
                decoderDispatcher,
                transformationDispatcher,
                lifecycle,
                sizeResolverOrDefault,
                scaleOrDefault,
                builtParameters,
                new RequestOptions(this.sizeResolver, this.scale, this.precision),
                defaults);
    }

    /**
     * Headers, tags and parameters are turned back into editable builders or maps. Precision, size
     * resolver and scale come from request.options, so resolved fallbacks are not frozen into the
     * new builder.
     */
    public ImageRequestBuilder(ImageRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        this.precision = request.options.precision;
        this.transformations = request.transformations;
        this.headers = request.headers.newBuilder();
        this.tags = MapCopies.toLinkedHashMap(request.tags.map);
        this.allowConversionToBitmap = request.allowConversionToBitmap;
        this.allowHardware = request.allowHardware;
        this.parameters = new ParametersBuilder(request.parameters);
        this.sizeResolver = request.options.sizeResolver;
        this.scale = request.options.scale;
        // Contexts are compared by reference. For a different Context object, lifecycle and the
        // defaults are cleared, so build derives them again from the new context, e.g. a fresh
        // DisplaySizeResolver.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.defaultSizeResolver = request.defaultSizeResolver;
            this.defaultScale = request.defaultScale;
        } else {
            this.lifecycle = null;
            this.defaultSizeResolver = null;
            this.defaultScale = null;
        }
    }
}
