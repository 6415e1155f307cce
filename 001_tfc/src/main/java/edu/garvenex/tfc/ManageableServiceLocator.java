package edu.garvenex.tfc;

import edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService;
import edu.garvenex.tfc.dbmodel.crud.ClientManageableService;
import edu.garvenex.tfc.dbmodel.crud.FacturaManageableService;
import edu.garvenex.tfc.dbmodel.crud.PartManageableService;
import edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService;
import edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService;
import edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService;
import edu.garvenex.tfc.dbmodel.security.crud.UserManageableService;

import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * A collection of <code>ManageableService</code> objects.
 */
public class ManageableServiceLocator {

    /**
     * The default <code>BeanFactory</code> bean reference location.
     */
    private final String DEFAULT_BEAN_REFERENCE_LOCATION = "beanRefFactory.xml";

    /**
     * The location of the bean reference file.
     */
    private String beanFactoryReferenceLocation;

    /**
     * Constructor.
     */
    protected ManageableServiceLocator()
    {
        // No op.
    }

    /**
     * The instance of this class.
     */
    private static final ManageableServiceLocator instance = new ManageableServiceLocator();

    /**
     * Returns a unique instance.
     * 
     * @return a unique instance.
     */
    public static final ManageableServiceLocator instance()
    {
        // Always the same object. The protected constructor lets subclasses build separate
        // instances, which this method never returns.
        return instance;
    }

    /**
     * Provides dynamic configuration, by allowing clients to
     * specify the bean reference location.
     * 
     * @param beanFactoryReferenceLocation the location of the bean reference.
     */
    public synchronized void init(String beanFactoryReferenceLocation)
    {
        // Clearing the reference makes the next getContext look up the new location. The old
        // reference is dropped here without release(). Only shutdown() releases one.
        this.beanFactoryReferenceLocation = beanFactoryReferenceLocation;
        this.beanFactoryReference = null;
    }

    /**
     * The Spring bean factory reference.
     */
    private BeanFactoryReference beanFactoryReference;

    /**
     * Returns the Spring application context.
     * 
     * @return the Spring application context.
     */
    protected synchronized ApplicationContext getContext()
    {
        // Built lazily by the first caller. The method is synchronized, so concurrent callers
        // cannot each acquire a reference. The factory id is always "beanRefFactory". Unlike
        // ServiceLocator, it cannot be set through init.
        if (this.beanFactoryReference == null) {

            // The default applies only if init was never called or was given null. It is then
            // stored in the field, so it stays until the next init.
            if (this.beanFactoryReferenceLocation == null) {
                this.beanFactoryReferenceLocation = DEFAULT_BEAN_REFERENCE_LOCATION;
            }

            // Get a BeanFactoryLocator.
            BeanFactoryLocator beanFactoryLocator = ContextSingletonBeanFactoryLocator
                    .getInstance(this.beanFactoryReferenceLocation);

            // Get a bean reference.
            this.beanFactoryReference = beanFactoryLocator
                    .useBeanFactory("beanRefFactory");
        }

        // Get the application context.
        ApplicationContext context = (ApplicationContext) this.beanFactoryReference
                .getFactory();

        // The cast assumes the bean under that id is an ApplicationContext. Any other bean type
        // throws ClassCastException.
        return context;
    }

    /**
     * Closes the context.
     */
    public synchronized void shutdown()
    {
        // Close the application context.
        ((AbstractApplicationContext) this.getContext()).close();

        // Release the bean.
        if (this.beanFactoryReference != null) {
            // getContext() above creates a reference if none was held. Shutting down a locator
            // that was never used therefore loads the context only to close it. release() lets the
            // Spring locator discard its shared factory once no holder still references it.
            this.beanFactoryReference.release();
            // Cleared so a later getContext acquires a fresh reference instead of reusing the
            // closed context.
            this.beanFactoryReference = null;
        }
    }

    // UserManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.
    public final UserManageableService getUserManageableService()
    {
        // Every getter here looks the bean up by name on each call and does no caching. The name
        // must equal the bean id in the loaded definitions. A bean of another type fails at the
        // cast with ClassCastException.
        UserManageableService manageableService = (UserManageableService) getContext()
                .getBean("UserManageableService");

        return manageableService;
    }

    // RoleManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.
    public final RoleManageableService getRoleManageableService()
    {
        RoleManageableService manageableService = (RoleManageableService) getContext()
                .getBean("RoleManageableService");

        return manageableService;
    }

    // OperationManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.
    public final OperationManageableService getOperationManageableService()
    {
        OperationManageableService manageableService = (OperationManageableService) getContext()
                .getBean("OperationManageableService");

        return manageableService;
    }

    // PartManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.PartManageableService.
    public final PartManageableService getPartManageableService()
    {
        PartManageableService manageableService = (PartManageableService) getContext()
                .getBean("PartManageableService");

        return manageableService;
    }

    // FacturaManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.
    public final FacturaManageableService getFacturaManageableService()
    {
        FacturaManageableService manageableService = (FacturaManageableService) getContext()
                .getBean("FacturaManageableService");

        return manageableService;
    }

    // TipusSiniestreManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.
    public final TipusSiniestreManageableService getTipusSiniestreManageableService()
    {
        TipusSiniestreManageableService manageableService = (TipusSiniestreManageableService) getContext()
                .getBean("TipusSiniestreManageableService");

        return manageableService;
    }

    // AsseguradoraManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.
    public final AsseguradoraManageableService getAsseguradoraManageableService()
    {
        AsseguradoraManageableService manageableService = (AsseguradoraManageableService) getContext()
                .getBean("AsseguradoraManageableService");

        return manageableService;
    }

    // ClientManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.ClientManageableService.
    public final ClientManageableService getClientManageableService()
    {
        ClientManageableService manageableService = (ClientManageableService) getContext()
                .getBean("ClientManageableService");

        return manageableService;
    }
}
