package com.lornenex.communicator.di;
import com.lornenex.communicator.ui.alert.AlertDetailsAttachmentsFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsLocationFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment;
import com.lornenex.communicator.ui.alert.AlertSettingsFragment;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsFragment;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsFragment;
import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity;
import com.lornenex.communicator.ui.chat.ChatChannelsFragment;
import com.lornenex.communicator.ui.chat.ChatCreateFragment;
import com.lornenex.communicator.ui.chat.ChatDetailsFragment;
import com.lornenex.communicator.ui.chat.ChatMessagesFragment;
import com.lornenex.communicator.ui.chat.ChatParticipantsFragment;
import com.lornenex.communicator.ui.content.ContentFolderFragment;
import com.lornenex.communicator.ui.content.ContentPageFragment;
import com.lornenex.communicator.ui.core.WebViewActivity;
import com.lornenex.communicator.ui.disclaimer.DisclaimerFragment;
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment;
import com.lornenex.communicator.ui.login.EnterEmailFragment;
import com.lornenex.communicator.ui.map.EsriMapFragment;
import com.lornenex.communicator.ui.map.GoogleMapFragment;
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment;
import com.lornenex.communicator.ui.map.MapMarkersFragment;
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersActivity;
import com.lornenex.communicator.ui.test.TestActivity;
import dagger.internal.Preconditions;

/**
 * Holds one factory type for each fragment or activity that receives injection. Every factory has
 * the same shape: it keeps the AppComponentImpl it was built with, rejects a null target, and
 * returns a new subcomponent bound to that target. A new screen needs a matching factory whose
 * interface, create signature and Impl class agree in name and type, or this file stops compiling.
 */
public final class DaggerAppComponent {
    /**
     * Factory for GoogleMapSearchFragment. The return type of create must be the subcomponent type
     * nested in the same ActivityModule_GoogleMapSearchFragment$app_chinaRelease type as the
     * Factory interface.
     */
    private static final class GoogleMapSearchFragmentSubcomponentFactory implements ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent.Factory {
        /**
         * Set once in the constructor and never reassigned, so every subcomponent this factory
         * creates gets the same AppComponentImpl instance.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Private, so only code inside DaggerAppComponent can build this factory.
         */
        private GoogleMapSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent create(
                GoogleMapSearchFragment instance) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built, rather than later during injection.
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent and nothing is cached, so two calls for the same
            // fragment return two distinct subcomponents.
            return new GoogleMapSearchFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for GoogleMapFragment, kept apart from the one for GoogleMapSearchFragment, so each
     * screen gets its own subcomponent type.
     */
    private static final class GoogleMapFragmentSubcomponentFactory implements ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GoogleMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent create(
                GoogleMapFragment instance) {
            // Same null rule as every other factory in this class: a missing fragment is rejected
            // before the subcomponent exists.
            Preconditions.checkNotNull(instance);
            return new GoogleMapFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * EsriMapFragment has its own factory next to the Google map ones, so each map fragment class
     * is bound on its own.
     */
    private static final class EsriMapFragmentSubcomponentFactory implements ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EsriMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent create(
                EsriMapFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EsriMapFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for EnterEmailFragment. It is built like the others and shares the same
     * AppComponentImpl.
     */
    private static final class EnterEmailFragmentSubcomponentFactory implements ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EnterEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent create(
                EnterEmailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EnterEmailFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for DrawerMenuFragment.
     */
    private static final class DrawerMenuFragmentSubcomponentFactory implements ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DrawerMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent create(
                DrawerMenuFragment instance) {
            Preconditions.checkNotNull(instance);
            return new DrawerMenuFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for DisclaimerFragment.
     */
    private static final class DisclaimerFragmentSubcomponentFactory implements ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DisclaimerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent create(
                DisclaimerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new DisclaimerFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * ContentPageFragment and ContentFolderFragment, at 139, each have their own factory, so their
     * subcomponents are separate types even though both classes share a package.
     */
    private static final class ContentPageFragmentSubcomponentFactory implements ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ContentPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent create(
                ContentPageFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ContentPageFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ContentFolderFragmentSubcomponentFactory implements ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ContentFolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent create(
                ContentFolderFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ContentFolderFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_CommunicationSentFragment, while the target is
     * AlertsSentFragment. Search for this binding by the module name, not by the fragment class
     * name.
     */
    private static final class AlertsSentFragmentSubcomponentFactory implements ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertsSentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent create(
                AlertsSentFragment instance) {
            Preconditions.checkNotNull(instance);
            // The fragment passed in is handed straight to the subcomponent. The same instance
            // checked at 164 is the one bound.
            return new AlertsSentFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The four chat fragments, from here down to 229, each get their own factory. A subcomponent
     * built for one chat screen is never reused for another.
     */
    private static final class ChatParticipantsFragmentSubcomponentFactory implements ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatParticipantsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent create(
                ChatParticipantsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatParticipantsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatMessagesFragmentSubcomponentFactory implements ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatMessagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent create(
                ChatMessagesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatMessagesFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatDetailsFragmentSubcomponentFactory implements ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent create(
                ChatDetailsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatCreateFragmentSubcomponentFactory implements ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatCreateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent create(
                ChatCreateFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatCreateFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatChannelsFragmentSubcomponentFactory implements ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatChannelsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent create(
                ChatChannelsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatChannelsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_AlertsReceivedFragment, but the target class is
     * AlertsReceivedListFragment. The two names differ on purpose of lookup only, so keep both
     * when renaming either one.
     */
    private static final class AlertsReceivedListFragmentSubcomponentFactory implements ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertsReceivedListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent create(
                AlertsReceivedListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertsReceivedListFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for AlertSettingsFragment.
     */
    private static final class AlertSettingsFragmentSubcomponentFactory implements ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent create(
                AlertSettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * AlertSentRecipientsFragment and AlertDetailsRecipientsFragment, at 319, come from different
     * packages and have different factories. Keep their imports distinct when editing.
     */
    private static final class AlertSentRecipientsFragmentSubcomponentFactory implements ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertSentRecipientsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent create(
                AlertSentRecipientsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertSentRecipientsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_AlertMapFragment, but it binds MapMarkersFragment.
     * Look it up by the module name.
     */
    private static final class MapMarkersFragmentSubcomponentFactory implements ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MapMarkersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent create(
                MapMarkersFragment instance) {
            Preconditions.checkNotNull(instance);
            return new MapMarkersFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The AlertDetails fragments, from here down to 364, each have a factory of their own, named
     * after the same class as their module type.
     */
    private static final class AlertDetailsSeverityFragmentSubcomponentFactory implements ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsSeverityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent create(
                AlertDetailsSeverityFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsSeverityFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsRecipientsFragmentSubcomponentFactory implements ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsRecipientsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent create(
                AlertDetailsRecipientsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsRecipientsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsMessageFragmentSubcomponentFactory implements ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsMessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent create(
                AlertDetailsMessageFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsMessageFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsLocationFragmentSubcomponentFactory implements ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsLocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent create(
                AlertDetailsLocationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsLocationFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsAttachmentsFragmentSubcomponentFactory implements ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsAttachmentsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent create(
                AlertDetailsAttachmentsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsAttachmentsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * From here on the targets are activities rather than fragments. They still use the
     * ActivityModule_ naming and the same factory shape.
     */
    private static final class WebViewActivitySubcomponentFactory implements ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private WebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent create(
                WebViewActivity instance) {
            // A null activity is rejected the same way as a null fragment.
            Preconditions.checkNotNull(instance);
            return new WebViewActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for TestActivity. It is wired like every other screen and gets the same
     * AppComponentImpl.
     */
    private static final class TestActivitySubcomponentFactory implements ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent create(
                TestActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TestActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_TemplatesActivity, while the target is
     * AlertTemplatesActivity. Search for it by the module name.
     */
    private static final class AlertTemplatesActivitySubcomponentFactory implements ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertTemplatesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent create(
                AlertTemplatesActivity instance) {
            Preconditions.checkNotNull(instance);
            // The activity passed in is the one bound into the new subcomponent. Each call creates
            // a separate one.
            return new AlertTemplatesActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The two tasklist activities, here and at 439, share a package but have separate factories
     * and subcomponent types.
     */
    private static final class TasklistSelectUsersActivitySubcomponentFactory implements ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TasklistSelectUsersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent create(
                TasklistSelectUsersActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TasklistSelectUsersActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class TasklistFormActivitySubcomponentFactory implements ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TasklistFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent create(
                TasklistFormActivity instance) {
            // Rejects a null TasklistFormActivity before building its subcomponent.
            Preconditions.checkNotNull(instance);
            return new TasklistFormActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

}
