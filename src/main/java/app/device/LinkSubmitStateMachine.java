/*
 * Resumable frame for DeviceSessionViewModel.linkDevice. It keeps the view model, the latest
 * resume result and a label so that linkDevice can pick up where it stopped.
 */
package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkSubmitStateMachine extends ContinuationImpl {
    /**
     * A spare slot, separate from the final viewModel, that linkDevice can fill and read across
     * suspensions.
     */
    public DeviceSessionViewModel savedViewModel;
    public Object result;
    public int label;
    public final DeviceSessionViewModel viewModel;

    public LinkSubmitStateMachine(DeviceSessionViewModel deviceSessionViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = deviceSessionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks that the suspended call is being resumed
        this.label |= 0x80000000;
        // The call passes this frame back in, so linkDevice resumes with the saved label and
        // result rather than starting over.
        return DeviceSessionViewModel.linkDevice(this.viewModel, this);
    }
}
