// Stand-in for the AndroidX data-binding runtime, which Maven Central does not serve.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stands for a ViewStub in a binding. When the stub inflates, its layout is bound (when it is a
 * binding layout) and the containing binding runs again so the new views get their values.
 */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mBinding;
    private ViewDataBinding mContainingBinding;
    private ViewStub.OnInflateListener mOnInflateListener;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            mBinding = DataBindingUtil.bind(mContainingBinding.getBindingComponent(), inflated,
                    stub.getLayoutResource());
            mViewStub = null;
            if (mOnInflateListener != null) {
                mOnInflateListener.onInflate(stub, inflated);
                mOnInflateListener = null;
            }
            mContainingBinding.rebindNow();
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /** The inflated layout's root; null until the stub is inflated. */
    public View getRoot() {
        return mRoot;
    }

    /** The inflated layout's binding; null until then, or when it is no binding layout. */
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    /** The stub; null once it is inflated, as it has left the view tree. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** listener hears of the inflation after the proxy has bound the new layout. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mOnInflateListener = listener;
        }
    }
}
